// Stand-in for ExoPlayer's TimeSignalCommand (not served by any registry): time_signal(), one
// splice_time().
package com.google.android.exoplayer2.metadata.scte35;

import media.ByteArrayReader;
import media.PtsAdjuster;

public final class TimeSignalCommand extends SpliceCommand {

  /** pts_time plus pts_adjustment, modulo 2^33, or TIME_UNSET. */
  public final long ptsTime;
  /** ptsTime in microseconds, mapped by the adjuster, or TIME_UNSET. */
  public final long playbackPositionUs;

  private TimeSignalCommand(long ptsTime, long playbackPositionUs) {
    this.ptsTime = ptsTime;
    this.playbackPositionUs = playbackPositionUs;
  }

  public static TimeSignalCommand parseFromSection(
      ByteArrayReader reader, long ptsAdjustment, PtsAdjuster adjuster) {
    long ptsTime = parseSpliceTime(reader, ptsAdjustment);
    return new TimeSignalCommand(ptsTime, toPlaybackPositionUs(ptsTime, adjuster));
  }

  /**
   * Reads splice_time(): time_specified_flag, then either 6 reserved bits and the 33-bit pts_time
   * or 7 reserved bits. Returns pts_time plus ptsAdjustment modulo 2^33, or TIME_UNSET.
   */
  static long parseSpliceTime(ByteArrayReader reader, long ptsAdjustment) {
    int firstByte = reader.readUnsignedByte();
    if ((firstByte & 0x80) == 0) {
      return TIME_UNSET;
    }
    long ptsTime = ((long) (firstByte & 0x01) << 32) | reader.readUnsignedInt();
    return (ptsTime + ptsAdjustment) & 0x1FFFFFFFFL;
  }

  static long toPlaybackPositionUs(long ptsTime, PtsAdjuster adjuster) {
    return ptsTime == TIME_UNSET
        ? TIME_UNSET
        : adjuster.adjustTimestamp(PtsAdjuster.ptsToUs(ptsTime));
  }
}
