// Stand-in for AppLovin's obfuscated ExoPlayer ExtractorsFactory interface
// (com.applovin.exoplayer2.e.l_2; not served by any registry): the two methods
// ExtractorsFactoryImpl implements.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public interface l_2 {
    h_2[] createExtractors();

    h_2[] a(Uri uri, Map map);
}
