// Stand-in for androidx.core.app.ActivityCompat (AndroidX Core, not served here): only
// requestPermissions, handed on to the framework's Activity.requestPermissions; the answer comes
// back through the activity's own onRequestPermissionsResult.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    protected ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Needs API 23, unlike AndroidX, which also answers on older releases.
        activity.requestPermissions(permissions, requestCode);
    }
}
