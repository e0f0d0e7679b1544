// Stand-in for androidx.core.content.ContextCompat (AndroidX Core, not served here): only
// checkSelfPermission, handed on to the framework's Context.checkPermission for this process.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {
    protected ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        // No null check, unlike AndroidX, which throws on a null permission.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
