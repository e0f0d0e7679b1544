/*
 * Holds one static helper that tints a drawable. It ignores a null drawable, and setColorFilter
 * replaces any filter the drawable had before.
 */
package net.branolia.AroundUsefulWeather;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public class DrawableUtils {
    /**
     * Multiplies the drawable's colours by color, so Color.WHITE leaves it as it is (the callers'
     * focus-lost case). mutate() keeps buttons that share a drawable from being tinted together.
     */
    public static void setTint(Drawable drawable, int color) {
        if (drawable != null) {
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }
}
