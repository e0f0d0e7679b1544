/*
 * Holds one offset that is fixed once, so separate timelines need separate instances.
 */
package media;

/**
 * Maps stream timestamps onto playback time. The first adjusted timestamp is mapped to the
 * timestamp given at construction; that fixes the offset added to every later one.
 */
public final class PtsAdjuster {

  private final long firstSampleTimestampUs;
  private long offsetUs;
  private boolean offsetSet;

  public PtsAdjuster(long firstSampleTimestampUs) {
    this.firstSampleTimestampUs = firstSampleTimestampUs;
  }

  /** Returns the offset fixed by the first adjusted timestamp, or 0 before it. */
  public long getOffsetUs() {
    return offsetUs;
  }

  public long adjustTimestamp(long timeUs) {
    // A flag, not offsetUs == 0, marks the first call, because zero is a valid offset. Built with
    // 1_000_000, a first 5_000_000 gives an offset of -4_000_000 and returns 1_000_000.
    if (!offsetSet) {
      offsetUs = firstSampleTimestampUs - timeUs;
      offsetSet = true;
    }
    return timeUs + offsetUs;
  }

  /** Converts a 90 kHz presentation timestamp to microseconds. */
  public static long ptsToUs(long pts) {
    // Multiplying first keeps precision: 3003 ticks gives 33366 us after truncation.
    return pts * 1_000_000 / 90_000;
  }
}
