/*
 * Builds one centred LinearLayout and sizes it from a pixel width and a dp height. It then stores
 * the frame in a static field of the main activity, so that field holds the frame of the most
 * recently constructed controller.
 */
package net.branolia.AroundUsefulWeather;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The banner frame. The constructor makes the main activity's ad frame adContainer, which its
 * layouts place above or beside the panels; no banner SDK fills it here. Arguments, from the one
 * caller: adsOff = adsDisabled || adBusy, japanese = japaneseText (the Japanese-text flag), the
 * banner width in px (0 or less: full width) and height in dp (50 or 90), and a flag that the
 * caller always passes false and that is not read.
 */
public class AdController {
    public final LinearLayout frame;

    public AdController(Activity activity, boolean adsOff, boolean japanese, int width, int height, boolean unused) {
        frame = new LinearLayout(activity);
        frame.setGravity(Gravity.CENTER);
        float density = activity.getResources().getDisplayMetrics().density;
        // The height is dp scaled by density, and the cast truncates: 50 dp at density 2.625 gives
        // 131.25, stored as 131 px.
        frame.setLayoutParams(new LinearLayout.LayoutParams(
                width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * density)));
        // Uses GONE rather than INVISIBLE, so a hidden frame takes no layout space.
        if (adsOff) {
            frame.setVisibility(View.GONE);
        }
        AroundUsefulWeatherActivity.adContainer = frame;
    }

    /**
     * The timer calls this only while ads are on. setAdsFrameHidden(true) hides the frame but
     * setAdsFrameHidden(false) does not show it again, so it is shown here.
     */
    public void update() {
        if (frame.getVisibility() != View.VISIBLE) {
            frame.setVisibility(View.VISIBLE);
        }
    }
}
