// Stand-in for ExoPlayer's Metadata (not served by any registry): a list of entries decoded from
// one sample.
package com.google.android.exoplayer2.metadata;

public final class Metadata {

  /** One decoded item. */
  public interface Entry {
  }

  private final Entry[] entries;

  public Metadata(Entry... entries) {
    this.entries = entries;
  }

  public int length() {
    return entries.length;
  }

  public Entry get(int index) {
    return entries[index];
  }
}
