// Stand-in for androidx.preference.Preference (AndroidX Preference, not served here). It is a
// handle on a framework android.preference.Preference, which PreferenceFragmentCompat.findPreference
// hands out; every call goes on to that framework preference, which shows, stores and clicks.
// Only the members that the app calls are here.
package androidx.preference;

public class Preference {
    final android.preference.Preference framework;

    /**
     * Package-private, so only findPreference makes handles; the AndroidX constructors are public.
     */
    Preference(android.preference.Preference framework) {
        this.framework = framework;
    }

    public void setSummary(CharSequence summary) {
        framework.setSummary(summary);
    }

    public void setEnabled(boolean enabled) {
        framework.setEnabled(enabled);
    }

    public void setPersistent(boolean persistent) {
        framework.setPersistent(persistent);
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
        if (listener == null) {
            framework.setOnPreferenceClickListener(null);
        } else {
            // Hands the listener this handle, which is not the object findPreference returns next
            // time.
            framework.setOnPreferenceClickListener(clicked -> listener.onPreferenceClick(this));
        }
    }

    public void setOnPreferenceChangeListener(OnPreferenceChangeListener listener) {
        if (listener == null) {
            framework.setOnPreferenceChangeListener(null);
        } else {
            framework.setOnPreferenceChangeListener(
                    (changed, newValue) -> listener.onPreferenceChange(this, newValue));
        }
    }

    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }
}
