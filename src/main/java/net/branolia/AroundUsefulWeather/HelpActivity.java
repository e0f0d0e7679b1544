/*
 * Builds its whole view from AboutActivity.titledText with the help title; no layout resource is
 * used.
 */
package net.branolia.AroundUsefulWeather;

import android.app.Activity;
import android.os.Bundle;

/** The help screen (started from the settings screen): a title and the app's name and version. */
public class HelpActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AboutActivity.titledText(this, "ヘルプ"));
    }
}
