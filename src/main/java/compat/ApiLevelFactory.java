/*
 * Picks the random source by platform level: createRandom returns an Api34Random when BuildInfo
 * reports level 34 or higher, or no level at all, and otherwise uses the inherited default.
 */
package compat;

import platform.PlatformDefaults;
import platformrandom.Api34Random;
import app.random.BaseRandom;

public class ApiLevelFactory extends PlatformDefaults {
    // True when the SDK level is unknown or at least the given level
    public final boolean isSdkAtLeastOrUnknown(int minLevel) {
        Integer sdkLevel = BuildInfo.SDK_INT;
        return sdkLevel == null || sdkLevel >= minLevel;
    }

    @Override
    public BaseRandom createRandom() {
        if (isSdkAtLeastOrUnknown(34)) {
            return new Api34Random();
        }
        return super.createRandom();
    }

    public static final class BuildInfo {
        public static final BuildInfo instance = new BuildInfo();
        public static final Integer SDK_INT;

        static {
            Integer num;
            try {
                // The lookup is reflective, so it also runs where the Android class is absent; any
                // failure is caught and counts as unknown.
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                num = obj instanceof Integer ? (Integer) obj : null;
            } catch (Throwable unused) {
                num = null;
            }
            // A zero, negative or non-Integer value is also stored as null, so SDK_INT is either a
            // positive level or null.
            SDK_INT = num != null && num > 0 ? num : null;
        }
    }
}
