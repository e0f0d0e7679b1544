/*
 * Holds one flag, computed once from the running API level when the class is loaded.
 */
package net.branolia.AroundUsefulWeather;

import android.os.Build;

public class JsCompat {
    /** WebView.evaluateJavascript exists from API 19; older web views run script as a javascript: URL. */
    public static final boolean legacyWebView = Build.VERSION.SDK_INT < 19;
}
