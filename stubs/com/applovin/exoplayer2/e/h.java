// Stand-in for AppLovin's obfuscated ExoPlayer Extractor type com.applovin.exoplayer2.e.h (the SDK's
// jars on Maven Central lack the other members that this code calls, see a.e()): the callers only
// hold extractors in arrays.
package com.applovin.exoplayer2.e;

public interface h {
}
