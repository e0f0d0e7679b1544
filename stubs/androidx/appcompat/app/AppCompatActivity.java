// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX AppCompat, not served here). The app
// uses no AppCompat-only member: every call goes to the framework's android.app.Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends Activity directly, unlike AndroidX, where it extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
