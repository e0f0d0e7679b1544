/*
 * Decodes an SCTE-35 splice_info_section into a Metadata holding zero or one splice command.
 * decode keeps a PtsAdjuster across calls and rebuilds it when the buffer's subsample offset
 * changes. It reads the header with the bit reader and then hands the byte reader, now at the
 * command start, to the parser for the command type.
 */
package scte35;

import media.BitBuffer;
import media.ByteArrayReader;
import media.PtsAdjuster;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;

import metadata.BaseMetadataDecoder;
import metadata.MetadataBuffer;

import java.nio.ByteBuffer;

public final class Scte35Decoder extends BaseMetadataDecoder {

  public final ByteArrayReader parsableBytes;
  public final BitBuffer bitReader;

  public PtsAdjuster timestampAdjuster;

  /** Creates a new SCTE-35 decoder. */
  public Scte35Decoder() {
    parsableBytes = new ByteArrayReader();
    bitReader = new BitBuffer();
  }

  @SuppressWarnings("ByteBufferBackingArray")
  @Override
  public Metadata decode(MetadataBuffer inputBuffer, ByteBuffer buffer) {
    // The adjuster is rebuilt when missing or when the offset differs; the adjustTimestamp call
    // seeds it with timeUs minus the offset.
    if (timestampAdjuster == null
        || inputBuffer.subsampleOffsetUs != timestampAdjuster.getOffsetUs()) {
      timestampAdjuster = new PtsAdjuster(inputBuffer.timeUs);
      timestampAdjuster.adjustTimestamp(inputBuffer.timeUs - inputBuffer.subsampleOffsetUs);
    }
    // Bytes from array index 0 up to the buffer's limit are parsed, so the section must start at
    // the beginning of the backing array.
    byte[] data = buffer.array();
    int size = buffer.limit();
    parsableBytes.setData(data, size);
    bitReader.reset(data, size);
    // The 39 bits cover table_id through encryption_algorithm (8+1+1+2+12+8+1+6).
    bitReader.skipBits(39);
    // pts_adjustment is 33 bits, read as its top bit and then the low 32 as unsigned.
    long ptsAdjustment =
        ((long) bitReader.readBits(1) << 32) | (bitReader.readBits(32) & 0xFFFFFFFFL);
    // These 20 bits are cw_index (8) and tier (12).
    bitReader.skipBits(20);
    int spliceCommandLength = bitReader.readBits(12);
    int spliceCommandType = bitReader.readBits(8);

    // The header is 39+33+20+12+8 = 112 bits, or 14 bytes, so this puts the byte reader at the
    // first command byte.
    parsableBytes.skipBytes(14);

    SpliceCommand command;
    // Only types 0, 4, 5, 6 and 255 are parsed; any other type gives an empty Metadata. The
    // command length is used only by the private command.
    switch (spliceCommandType) {
      case 0:
        command = new SpliceNullCommand();
        break;
      case 255:
        command = PrivateCommand.parseFromSection(parsableBytes, spliceCommandLength,
            ptsAdjustment);
        break;
      case 6:
        command = TimeSignalCommand.parseFromSection(parsableBytes, ptsAdjustment,
            timestampAdjuster);
        break;
      case 4:
        command = SpliceScheduleCommand.parseFromSection(parsableBytes);
        break;
      case 5:
        command = SpliceInsertCommand.parseFromSection(parsableBytes, ptsAdjustment,
            timestampAdjuster);
        break;
      default:
        command = null;
        break;
    }

    return command == null ? new Metadata() : new Metadata(command);
  }

}
