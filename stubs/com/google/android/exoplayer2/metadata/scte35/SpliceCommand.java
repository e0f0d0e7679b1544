// Stand-in for ExoPlayer's SpliceCommand (not served by any registry): the common type of the
// SCTE-35 commands.
package com.google.android.exoplayer2.metadata.scte35;

import com.google.android.exoplayer2.metadata.Metadata;

public abstract class SpliceCommand implements Metadata.Entry {

  /** Stands for a time that the section leaves unspecified. */
  public static final long TIME_UNSET = Long.MIN_VALUE + 1;
}
