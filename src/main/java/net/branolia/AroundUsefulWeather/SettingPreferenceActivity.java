/*
 * Shows SettingsFragment full-screen by placing it in android.R.id.content through
 * getFragmentManager. The activity has no layout or other logic of its own.
 */
package net.branolia.AroundUsefulWeather;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Hosts the settings screen (SettingsFragment). */
public class SettingPreferenceActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the framework restores the fragment itself.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, SettingsFragment.newInstance())
                    .commit();
        }
    }
}
