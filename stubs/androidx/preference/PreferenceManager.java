// Stand-in for androidx.preference.PreferenceManager (AndroidX Preference, not served here): only
// getDefaultSharedPreferences, handed on to the framework's android.preference.PreferenceManager
// (the same "<package>_preferences" file that AndroidX uses).
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager {
    private PreferenceManager() {
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }
}
