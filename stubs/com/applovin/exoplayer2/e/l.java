// Stand-in for AppLovin's obfuscated ExoPlayer ExtractorsFactory interface
// com.applovin.exoplayer2.e.l (see h for why the SDK's jars are not used): the two methods
// ExtractorsFactoryImpl implements.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public interface l {
    h[] createExtractors();

    h[] a(Uri uri, Map map);
}
