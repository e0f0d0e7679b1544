/*
 * Shows one padded text view built by a static helper. The helper takes any Context, so no
 * activity instance is needed to build the view.
 */
package net.branolia.AroundUsefulWeather;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

/** The app's name and version (started from the settings screen). */
public class AboutActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(titledText(this, "このアプリについて"));
    }

    /** A TextView with the title, then the app's name and version; HelpActivity uses it too. */
    public static TextView titledText(Context context, String title) {
        String version = "";
        // Any lookup failure is swallowed. The version stays empty, so the text ends with "Version
        // " and still shows.
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        TextView text = new TextView(context);
        // 16 dp in pixels: at density 2.0 this is 32 px on each side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(title + "\n\n" + context.getApplicationInfo().loadLabel(context.getPackageManager())
                + "\nVersion " + version);
        return text;
    }
}
