// Stand-in for ExoPlayer's SpliceInsertCommand (not served by any registry): splice_insert(), one
// splice event with its splice time and break duration.
package com.google.android.exoplayer2.metadata.scte35;

import media.ByteArrayReader;
import media.PtsAdjuster;

/**
 * Keeps only these fields. ExoPlayer's class also exposes the cancel, program-splice and immediate
 * flags, the component splices, auto_return, unique_program_id, avail_num and avails_expected.
 */
public final class SpliceInsertCommand extends SpliceCommand {

  public final long spliceEventId;
  public final boolean outOfNetworkIndicator;
  /** Adjusted pts_time of the program splice, or TIME_UNSET when immediate, absent or cancelled. */
  public final long programSplicePts;
  public final long programSplicePlaybackPositionUs;
  /** break_duration in microseconds, or TIME_UNSET without one. */
  public final long breakDurationUs;

  private SpliceInsertCommand(long spliceEventId, boolean outOfNetworkIndicator,
      long programSplicePts, long programSplicePlaybackPositionUs, long breakDurationUs) {
    this.spliceEventId = spliceEventId;
    this.outOfNetworkIndicator = outOfNetworkIndicator;
    this.programSplicePts = programSplicePts;
    this.programSplicePlaybackPositionUs = programSplicePlaybackPositionUs;
    this.breakDurationUs = breakDurationUs;
  }

  public static SpliceInsertCommand parseFromSection(
      ByteArrayReader reader, long ptsAdjustment, PtsAdjuster adjuster) {
    long spliceEventId = reader.readUnsignedInt();
    // splice_event_cancel_indicator, then 7 reserved bits.
    boolean cancelled = (reader.readUnsignedByte() & 0x80) != 0;
    boolean outOfNetwork = false;
    long programSplicePts = TIME_UNSET;
    long breakDurationUs = TIME_UNSET;
    if (!cancelled) {
      // out_of_network_indicator, program_splice_flag, duration_flag, splice_immediate_flag, then
      // 4 reserved bits.
      int flags = reader.readUnsignedByte();
      outOfNetwork = (flags & 0x80) != 0;
      boolean programSpliceFlag = (flags & 0x40) != 0;
      boolean durationFlag = (flags & 0x20) != 0;
      boolean spliceImmediate = (flags & 0x10) != 0;
      if (programSpliceFlag && !spliceImmediate) {
        programSplicePts = TimeSignalCommand.parseSpliceTime(reader, ptsAdjustment);
      }
      if (!programSpliceFlag) {
        // component_count, then component_tag and, unless immediate, splice_time() per component.
        int componentCount = reader.readUnsignedByte();
        for (int i = 0; i < componentCount; i++) {
          reader.skipBytes(1);
          if (!spliceImmediate) {
            // Parsed only to move the reader on and then discarded, unlike ExoPlayer, which keeps
            // each component's time.
            TimeSignalCommand.parseSpliceTime(reader, ptsAdjustment);
          }
        }
      }
      if (durationFlag) {
        // break_duration(): auto_return, 6 reserved bits, 33-bit duration.
        long duration =
            ((long) (reader.readUnsignedByte() & 0x01) << 32) | reader.readUnsignedInt();
        breakDurationUs = PtsAdjuster.ptsToUs(duration);
      }
      // unique_program_id, avail_num, avails_expected.
      reader.skipBytes(4);
    }
    return new SpliceInsertCommand(spliceEventId, outOfNetwork, programSplicePts,
        TimeSignalCommand.toPlaybackPositionUs(programSplicePts, adjuster), breakDurationUs);
  }
}
