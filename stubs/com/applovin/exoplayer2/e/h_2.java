// Stand-in for AppLovin's obfuscated ExoPlayer Extractor type (com.applovin.exoplayer2.e.h_2; not
// served by any registry): the callers only hold extractors in arrays.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
