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
 * and starts each activity that the app asks for, as a device would. Inputs (system properties):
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
        if (!qualifiers.isEmpty()) org.robolectric.RuntimeEnvironment.setQualifiers("+" + qualifiers);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        for (String entry : System.getProperty("start.prefs", "").split(";")) {
            if (!entry.contains("=")) continue;
            String key = entry.substring(0, entry.indexOf('=')), value = entry.substring(entry.indexOf('=') + 1);
            if (value.startsWith("i:")) editor.putInt(key, Integer.parseInt(value.substring(2)));
            else if (value.startsWith("b:")) editor.putBoolean(key, Boolean.parseBoolean(value.substring(2)));
            else editor.putString(key, value);
        }
        editor.commit();
        long seconds = Long.parseLong(System.getProperty("start.seconds", "3"));
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            for (long t = 0; t < seconds * 10; t++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            System.out.println("== screen " + screen + ": " + cls.getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
            print(root, "  ");
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/start-" + screen + "-" + cls.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot: " + file);
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
