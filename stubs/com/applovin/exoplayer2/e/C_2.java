// Stand-in for AppLovin's obfuscated ExoPlayer helper com.applovin.exoplayer2.e.C_2 (not served by
// any registry): the static body of the factory's uri-aware method, which ignores the uri and
// headers.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public final class C_2 {
    private C_2() {
    }

    public static h_2[] a(l_2 factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
