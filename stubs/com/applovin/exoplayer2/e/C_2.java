// Stand-in for AppLovin's obfuscated ExoPlayer helper that holds the factory's uri-aware default
// method in the dexed SDK (its own name there is not known, so it keeps the name C_2; the SDK's jars
// on Maven Central keep that body in the interface l): it ignores the uri and headers.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public final class C_2 {
    private C_2() {
    }

    public static h[] a(l factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
