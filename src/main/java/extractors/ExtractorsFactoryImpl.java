/*
 * Returns arrays of h from two static helpers: a passes this instance, the Uri and the map to
 * C_2.a, and createExtractors calls a.a.e with no arguments.
 */
package extractors;

import android.net.Uri;

import com.applovin.exoplayer2.e.C_2;
import com.applovin.exoplayer2.e.h;
import com.applovin.exoplayer2.e.l;

import java.util.Map;

public final class ExtractorsFactoryImpl implements l {
    @Override
    public h[] a(Uri uri, Map map) {
        return C_2.a(this, uri, map);
    }

    @Override
    public final h[] createExtractors() {
        return com.applovin.exoplayer2.e.a.a.e();
    }

}
