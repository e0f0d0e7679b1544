// Stand-in for ExoPlayer's SpliceScheduleCommand (not served by any registry): splice_schedule(), a
// count of events each giving its UTC splice times.
package com.google.android.exoplayer2.metadata.scte35;

import java.util.ArrayList;
import java.util.List;

import media.ByteArrayReader;

public final class SpliceScheduleCommand extends SpliceCommand {

  /** One scheduled event. */
  public static final class Event {
    public final long spliceEventId;
    /** utc_splice_time of the program splice, or TIME_UNSET for a cancelled or component splice. */
    public final long utcSpliceTime;

    private Event(long spliceEventId, long utcSpliceTime) {
      this.spliceEventId = spliceEventId;
      this.utcSpliceTime = utcSpliceTime;
    }
  }

  public final List<Event> events;

  private SpliceScheduleCommand(List<Event> events) {
    this.events = events;
  }

  public static SpliceScheduleCommand parseFromSection(ByteArrayReader reader) {
    int spliceCount = reader.readUnsignedByte();
    List<Event> events = new ArrayList<>(spliceCount);
    for (int i = 0; i < spliceCount; i++) {
      long spliceEventId = reader.readUnsignedInt();
      // splice_event_cancel_indicator, then 7 reserved bits.
      boolean cancelled = (reader.readUnsignedByte() & 0x80) != 0;
      long utcSpliceTime = TIME_UNSET;
      if (!cancelled) {
        // out_of_network_indicator, program_splice_flag, duration_flag, then 5 reserved bits.
        int flags = reader.readUnsignedByte();
        boolean programSpliceFlag = (flags & 0x40) != 0;
        boolean durationFlag = (flags & 0x20) != 0;
        if (programSpliceFlag) {
          utcSpliceTime = reader.readUnsignedInt();
        } else {
          // component_count, then component_tag and utc_splice_time for each component.
          int componentCount = reader.readUnsignedByte();
          // Component tags and times are skipped, unlike ExoPlayer, which keeps them in a
          // component list.
          reader.skipBytes(componentCount * 5);
        }
        if (durationFlag) {
          // break_duration(): auto_return, 6 reserved bits, 33-bit duration.
          reader.skipBytes(5);
        }
        // unique_program_id, avail_num, avails_expected.
        reader.skipBytes(4);
      }
      events.add(new Event(spliceEventId, utcSpliceTime));
    }
    return new SpliceScheduleCommand(events);
  }
}
