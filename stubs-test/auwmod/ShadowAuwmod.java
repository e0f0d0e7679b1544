// Stand-in for the native library auwmod (libauwmod.so, the device's part, not in this project): its two address
// natives on the main activity, geturlk(int,int,int,int) (past map frames) and geturlm(int,int) (forecast frames),
// which give the start of a frame's address; the app adds the rest (time stamps, frame numbers). Here they answer a
// prefix on this machine taken from the system property auwmod.prefix (e.g. http://127.0.0.1:8080/), followed by
// "k/<type>/" or "m/<type>/", so that a local server can serve frames. Unset, or not an address on this machine,
// they answer a loopback address where nothing listens (port 1), so each download fails and the app takes its own
// failure path. A Robolectric shadow of the activity (registered in robolectric.properties), so the activity's code
// stays as it is.
package auwmod;

import java.net.URI;
import net.branolia.AroundUsefulWeather.AroundUsefulWeatherActivity;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(value = AroundUsefulWeatherActivity.class, isInAndroidSdk = false)
public class ShadowAuwmod extends ShadowActivity {
    /**
     * Read on every call through prefix(), so a test can change or clear it between downloads.
     */
    public static final String PROPERTY = "auwmod.prefix";
    static final String NOWHERE = "http://127.0.0.1:1/";

    @Implementation
    protected String geturlk(int type, int areaType, int areaCode, int detailCode) {
        // Only type enters the address and the area and detail codes are ignored, so type 3 gives
        // the prefix followed by k/3/.
        return prefix() + "k/" + type + "/";
    }

    @Implementation
    protected String geturlm(int type, int areaCode) {
        // areaCode is ignored here as well.
        return prefix() + "m/" + type + "/";
    }

    static String prefix() {
        String base = System.getProperty(PROPERTY, "");
        String host = null;
        try {
            host = base.startsWith("http://") ? URI.create(base).getHost() : null;
        } catch (IllegalArgumentException e) {
            // not an address
        }
        // The host must match exactly, so any other host, even another loopback one, gets NOWHERE.
        if (!"127.0.0.1".equals(host) && !"localhost".equals(host)) return NOWHERE;
        // Adds a missing trailing slash so that k/ or m/ joins as a path segment.
        return base.endsWith("/") ? base : base + "/";
    }
}
