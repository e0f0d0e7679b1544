// Stand-in for SafeDK's Logger (not served by any registry): the app only logs through it.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
