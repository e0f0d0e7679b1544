// Stand-in for androidx.preference.PreferenceFragmentCompat (AndroidX Preference, not served here).
// The framework does the work: this fragment holds a framework android.preference.PreferenceFragment
// as its child, which inflates the preference XML (framework tag names, e.g. <ListPreference>),
// shows the list, stores values in the default SharedPreferences and handles clicks.
// findPreference hands out androidx handles (Preference, ListPreference) on the framework ones.
// Host it with the framework FragmentManager, e.g.
// getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit().
package androidx.preference;

import android.app.FragmentManager;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public abstract class PreferenceFragmentCompat extends Fragment {
    private static final String SCREEN_TAG = "androidx.preference.PreferenceFragmentCompat.screen";

    /** Called from onCreate, once the framework screen exists; rootKey is null (nothing sets one). */
    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager children = getChildFragmentManager();
        // After a re-creation the framework has already restored the child.
        if (children.findFragmentByTag(SCREEN_TAG) == null) {
            children.beginTransaction()
                    .add(android.R.id.list_container, new Screen(), SCREEN_TAG)
                    .commitNow();
        }
        onCreatePreferences(savedInstanceState, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns an empty frame to hold the child screen, unlike AndroidX, which inflates a
        // RecyclerView list.
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(android.R.id.list_container);
        return frame;
    }

    /** Inflates a whole preference XML; a non-null rootKey (a sub-screen) is not supported. */
    public void setPreferencesFromResource(int preferencesResId, String rootKey) {
        if (rootKey != null) {
            // Throws here, unlike AndroidX, which shows the sub-screen with that key.
            throw new UnsupportedOperationException("rootKey must be null in this stand-in");
        }
        screen().addPreferencesFromResource(preferencesResId);
    }

    /** The preference with this key (a ListPreference for a framework ListPreference), or null. */
    @SuppressWarnings("unchecked")
    public <T extends Preference> T findPreference(CharSequence key) {
        android.preference.Preference found = screen().findPreference(key);
        if (found == null) {
            return null;
        }
        if (found instanceof android.preference.ListPreference) {
            // A new handle on every call, unlike AndroidX, which returns the same object each time
            // for a key.
            return (T) new ListPreference((android.preference.ListPreference) found);
        }
        return (T) new Preference(found);
    }

    private Screen screen() {
        return (Screen) getChildFragmentManager().findFragmentByTag(SCREEN_TAG);
    }

    /** The framework preference screen; public and static so that the framework can re-create it. */
    public static class Screen extends PreferenceFragment {
    }
}
