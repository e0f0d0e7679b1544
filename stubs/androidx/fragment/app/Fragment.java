// Stand-in for androidx.fragment.app.Fragment (AndroidX Fragment, not served here). The app only
// calls startActivity(Intent) on it; that and the rest of the lifecycle are the framework's
// android.app.Fragment, which a framework FragmentManager (Activity.getFragmentManager) hosts.
package androidx.fragment.app;

/**
 * Extends the framework Fragment, unlike AndroidX, whose Fragment is a separate class.
 */
public class Fragment extends android.app.Fragment {
}
