package extractors;

import android.net.Uri;

import com.applovin.exoplayer2.e.C_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;

import java.util.Map;

/**
 * Both entry points delegate; the uri-aware overload passes this factory itself, with the uri and
 * map, to a static helper.
 */
public final class ExtractorsFactoryImpl implements l_2 {
    @Override
    public h_2[] a(Uri uri, Map map) {
        return C_2.a(this, uri, map);
    }

    @Override
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.a.a_2.e();
    }

}
