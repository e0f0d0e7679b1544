package net.branolia.AroundUsefulWeather;

import android.app.Activity;
import android.widget.Toast;

public class MessageHelper {
    /** A toast; the caller (startLoad) may run on a worker thread, so it is shown on the UI thread. */
    public static void show(final Activity activity, final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        });
    }
}
