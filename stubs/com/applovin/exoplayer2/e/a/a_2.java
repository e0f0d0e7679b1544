// Stand-in for AppLovin's obfuscated ExoPlayer extractor com.applovin.exoplayer2.e.a.a_2 (not
// served by any registry): its static e() returns a new array holding one extractor of this type.
package com.applovin.exoplayer2.e.a;

import com.applovin.exoplayer2.e.h_2;

public final class a_2 implements h_2 {
    public static h_2[] e() {
        return new h_2[] {new a_2()};
    }
}
