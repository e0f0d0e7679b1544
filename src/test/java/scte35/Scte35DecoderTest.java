/*
 * Builds SCTE-35 splice_info_section bytes by hand, decodes each one through a MetadataBuffer with
 * a chosen subsample offset, and checks the first entry. One test covers each command type the
 * decoder maps. The other checks three things: the PtsAdjuster is kept while the offset stays the
 * same, it is replaced when the offset changes, and an unmapped type gives nothing.
 */
package scte35;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;
import java.nio.ByteBuffer;
import media.PtsAdjuster;
import metadata.MetadataBuffer;
import org.junit.Test;

public class Scte35DecoderTest {

  /**
   * Bit 31 of pts_adjustment. section() writes it as byte 5 = 0x80, so the test checks that the
   * field is read unsigned, as 2147483648.
   */
  private static final long BIT_31 = 0x80000000L;

  private final Scte35Decoder decoder = new Scte35Decoder();

  /** Builds a splice_info_section: 14 header bytes, then the command body. */
  private static byte[] section(int commandType, long ptsAdjustment, int... body) {
    byte[] section = new byte[14 + body.length];
    section[0] = (byte) 0xFC; // table_id
    section[4] = (byte) (ptsAdjustment >>> 32); // encrypted_packet 0, encryption_algorithm 0
    for (int i = 0; i < 4; i++) {
      section[5 + i] = (byte) (ptsAdjustment >>> (24 - 8 * i));
    }
    section[10] = (byte) 0xFF; // tier 0xFFF, then splice_command_length
    // The shift binds before the OR, so this is 0xF0 plus length bits 11 to 8. A 20-byte body
    // gives 0xF0 here and 20 in the next byte.
    section[11] = (byte) (0xF0 | body.length >> 8);
    section[12] = (byte) body.length;
    section[13] = (byte) commandType;
    for (int i = 0; i < body.length; i++) {
      section[14 + i] = (byte) body[i];
    }
    return section;
  }

  private Metadata.Entry decodeOne(long subsampleOffsetUs, byte[] section) {
    MetadataBuffer input = new MetadataBuffer();
    input.timeUs = 5_000_000;
    input.subsampleOffsetUs = subsampleOffsetUs;
    Metadata metadata = decoder.decode(input, ByteBuffer.wrap(section));
    return metadata.length() == 0 ? null : metadata.get(0);
  }

  @Test
  public void decodesEachCommandType() {
    assertTrue(decodeOne(100, section(0, 0)) instanceof SpliceNullCommand);

    // The four bytes 0x43 0x55 0x45 0x49 form the identifier, read big-endian; the last 2 of the 6
    // body bytes become commandBytes.
    PrivateCommand privateCommand =
        (PrivateCommand) decodeOne(100, section(255, BIT_31, 'C', 'U', 'E', 'I', 1, 2));
    assertEquals(BIT_31, privateCommand.ptsAdjustment);
    assertEquals(0x43554549L, privateCommand.identifier);
    assertArrayEquals(new byte[] {1, 2}, privateCommand.commandBytes);

    // time_specified_flag with pts_time 0x1000; with bit 31 of pts_adjustment set.
    TimeSignalCommand timeSignal =
        (TimeSignalCommand) decodeOne(100, section(6, BIT_31, 0xFE, 0, 0, 0x10, 0));
    // 0xFE sets time_specified_flag with pts_time bit 32 clear, and 0x1000 plus the 0x80000000
    // adjustment gives 0x80001000.
    assertEquals(BIT_31 + 0x1000, timeSignal.ptsTime);
    assertEquals(PtsAdjuster.ptsToUs(BIT_31 + 0x1000) + 100, timeSignal.playbackPositionUs);

    // One event 7: out of network, program splice at UTC 0x65000000, no duration.
    SpliceScheduleCommand schedule = (SpliceScheduleCommand) decodeOne(100,
        section(4, 0, 1, 0, 0, 0, 7, 0x7F, 0xDF, 0x65, 0, 0, 0, 0, 1, 0, 0));
    // Flags byte 0xDF means out of network and program splice with no duration, so four bytes of
    // UTC time follow, then four bytes that are skipped.
    assertEquals(1, schedule.events.size());
    assertEquals(7, schedule.events.get(0).spliceEventId);
    assertEquals(0x65000000L, schedule.events.get(0).utcSpliceTime);

    // Event 0x1234: out of network, program splice at pts 90000 (1 s), 30 s break.
    SpliceInsertCommand insert = (SpliceInsertCommand) decodeOne(100, section(5, 0,
        0, 0, 0x12, 0x34, 0x7F, 0xEF, 0xFE, 0, 1, 0x5F, 0x90, 0xFE, 0, 0x29, 0x32, 0xE0,
        0, 1, 0, 0));
    // Flags byte 0xEF means out of network, program splice and duration, but not immediate. Then
    // 0xFE,0,1,0x5F,0x90 is pts_time 0x15F90 = 90000, and 0xFE,0,0x29,0x32,0xE0 is a duration of
    // 0x2932E0 = 2700000 ticks.
    assertEquals(0x1234, insert.spliceEventId);
    assertTrue(insert.outOfNetworkIndicator);
    assertEquals(90_000, insert.programSplicePts);
    // 90000 ticks at 90 kHz is 1,000,000 us, plus the offset of 100; pts_adjustment is 0 here. By
    // the same rate, 2700000 ticks is 30 s.
    assertEquals(1_000_100, insert.programSplicePlaybackPositionUs);
    assertEquals(30_000_000, insert.breakDurationUs);
  }

  @Test
  public void reusesAdjusterUntilOffsetChangesAndLeavesUnknownTypesEmpty() {
    decodeOne(100, section(0, 0));
    PtsAdjuster first = decoder.timestampAdjuster;
    assertEquals(100, first.getOffsetUs());
    decodeOne(100, section(0, 0));
    assertSame(first, decoder.timestampAdjuster);
    decodeOne(200, section(0, 0));
    assertNotSame(first, decoder.timestampAdjuster);
    assertEquals(200, decoder.timestampAdjuster.getOffsetUs());
    // Type 7 is not mapped, so the metadata is empty and decodeOne gives null.
    assertEquals(null, decodeOne(200, section(7, 0)));
  }
}
