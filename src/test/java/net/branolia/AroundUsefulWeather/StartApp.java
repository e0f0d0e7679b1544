/*
 * Runs the app end to end as a chain of up to five screens. The first activity comes from the
 * manifest's launch intent; each later one is built from the intent that the previous screen
 * started. Each screen runs for the configured time while finishPages completes any newly
 * requested web pages; it is then printed as text through print and drawn into a PNG. The finished
 * map is kept per screen and holds the address each web view was last finished for, so a page gets
 * its completion callbacks once per new address. Earlier screens are never destroyed, so they stay
 * on the same looper while later ones run.
 */
package net.branolia.AroundUsefulWeather;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of starting the app (README: start command): starts the launcher activity that the manifest names,
 * lets the main looper and the app's timers run, prints the texts each screen shows, writes a screenshot to target/,
 * and starts each activity that the app asks for, as a device would (not the system's permission dialog). With no
 * network, a page that a web view was asked for counts as loaded at the next step. Inputs (system properties):
 * start.prefs "key=value;key=i:123;key=b:true" put into the default SharedPreferences before the start,
 * start.seconds how long each screen runs (default 3), start.qualifiers e.g. "land".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        String qualifiers = System.getProperty("start.qualifiers", "");
        // The leading "+" adds the qualifiers to the current configuration instead of replacing
        // it.
        if (!qualifiers.isEmpty()) org.robolectric.RuntimeEnvironment.setQualifiers("+" + qualifiers);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // Entries without "=" are skipped, so an empty property sets nothing. The key ends at the
        // first "=", so "n=i:5" stores int 5, "f=b:true" stores boolean true, and "s=x=y" stores
        // the string "x=y". A malformed number after "i:" throws and fails the run.
        for (String entry : System.getProperty("start.prefs", "").split(";")) {
            if (!entry.contains("=")) continue;
            String key = entry.substring(0, entry.indexOf('=')), value = entry.substring(entry.indexOf('=') + 1);
            if (value.startsWith("i:")) editor.putInt(key, Integer.parseInt(value.substring(2)));
            else if (value.startsWith("b:")) editor.putBoolean(key, Boolean.parseBoolean(value.substring(2)));
            else editor.putString(key, value);
        }
        // The preferences are committed before the launch so the first activity reads them.
        editor.commit();
        long seconds = Long.parseLong(System.getProperty("start.seconds", "3"));
        // An installed build is signed; this one not with the author's key.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new android.content.pm.Signature[]{new android.content.pm.Signature("0102030405")};
        // This is null when the manifest names no launcher activity, and then no screen runs.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The cap of five screens ends the run even if every screen starts another activity.
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            java.util.Map<WebView, String> finished = new java.util.HashMap<>();
            // Runs seconds × 10 steps of 100 ms, so the default of 3 gives 30 steps. Each step
            // moves the looper clock and real time, then finishes any page asked for during that
            // step.
            for (long t = 0; t < seconds * 10; t++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
                finishPages(activity.getWindow().getDecorView(), finished);
            }
            // The final idle runs whatever the last page callbacks posted before the screen is
            // printed.
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            System.out.println("== screen " + screen + ": " + cls.getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
            print(root, "  ");
            // This is the latest dialog created anywhere in the run, so it is printed only while
            // it is still showing.
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  -- dialog:");
                print(dialog.getWindow().getDecorView(), "    ");
            }
            // The bitmap is at least 1×1 because createBitmap rejects a zero width or height,
            // which an unlaid-out decor view would give.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory; if target/ does not exist,
            // FileOutputStream throws.
            File file = new File("target/start-" + screen + "-" + cls.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot: " + file);
            intent = shadowOf(activity).getNextStartedActivity();
            // Intents without a component (the permission dialog) belong to the system, not to the app.
            while (intent != null && intent.getComponent() == null) {
                System.out.println("   (system: " + intent.getAction() + ")");
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
    }

    /** A page a web view was asked for finishes loading, as on a device (there is no network here). */
    private static void finishPages(View view, java.util.Map<WebView, String> finished) {
        if (view instanceof WebView) {
            WebView web = (WebView) view;
            String url = shadowOf(web).getLastLoadedUrl();
            // A new address, or the first one, is finished once. Loading the same address again
            // gets no second set of callbacks.
            if (url != null && !url.equals(finished.get(web))) {
                finished.put(web, url);
                // The chrome client's progress reaches 100 before the view client's
                // onPageFinished. Either callback is skipped when no client is set.
                if (shadowOf(web).getWebChromeClient() != null) shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
                if (shadowOf(web).getWebViewClient() != null) shadowOf(web).getWebViewClient().onPageFinished(web, url);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) finishPages(((ViewGroup) view).getChildAt(i), finished);
        }
    }

    /**
     * Walks depth-first and prints each visible web view's address and each non-empty TextView,
     * Buttons included, under its class name. An invisible view hides its whole subtree. The
     * indent is passed on unchanged, so every line of a screen sits at the same depth.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadedUrl() != null) {
            System.out.println(indent + "WebView: " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
