// Stand-in for AppLovin's obfuscated ExoPlayer extractor com.applovin.exoplayer2.e.a.a (the SDK's
// jars on Maven Central name its factory method otherwise, or keep it private): its static e()
// returns a new array holding one extractor of this type.
package com.applovin.exoplayer2.e.a;

import com.applovin.exoplayer2.e.h;

public final class a implements h {
    public static h[] e() {
        return new h[] {new a()};
    }
}
