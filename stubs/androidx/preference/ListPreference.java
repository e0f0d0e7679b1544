// Stand-in for androidx.preference.ListPreference (AndroidX Preference, not served here): a handle on
// a framework android.preference.ListPreference, which shows the choice dialog and stores the value.
// Only the members that the app calls are here (setDialogTitle belongs to DialogPreference in the
// real library).
package androidx.preference;

public class ListPreference extends Preference {
    private final android.preference.ListPreference list;

    /**
     * Wraps a framework preference, unlike AndroidX, whose constructors take a Context.
     */
    ListPreference(android.preference.ListPreference framework) {
        super(framework);
        this.list = framework;
    }

    public void setEntries(CharSequence[] entries) {
        list.setEntries(entries);
    }

    public void setEntryValues(CharSequence[] entryValues) {
        list.setEntryValues(entryValues);
    }

    public void setValue(String value) {
        list.setValue(value);
    }

    public void setDialogTitle(CharSequence dialogTitle) {
        list.setDialogTitle(dialogTitle);
    }
}
