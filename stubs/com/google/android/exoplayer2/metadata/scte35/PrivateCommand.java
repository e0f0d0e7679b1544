// Stand-in for ExoPlayer's PrivateCommand (not served by any registry): private_command(), a 32-bit
// identifier followed by private bytes.
package com.google.android.exoplayer2.metadata.scte35;

import media.ByteArrayReader;

public final class PrivateCommand extends SpliceCommand {

  public final long ptsAdjustment;
  public final long identifier;
  public final byte[] commandBytes;

  private PrivateCommand(long identifier, byte[] commandBytes, long ptsAdjustment) {
    this.ptsAdjustment = ptsAdjustment;
    this.identifier = identifier;
    this.commandBytes = commandBytes;
  }

  /** Parses the body of splice_command_length bytes at the reader's position. */
  public static PrivateCommand parseFromSection(
      ByteArrayReader reader, int commandLength, long ptsAdjustment) {
    long identifier = reader.readUnsignedInt();
    byte[] privateBytes = new byte[commandLength - 4];
    reader.readBytes(privateBytes, 0, privateBytes.length);
    return new PrivateCommand(identifier, privateBytes, ptsAdjustment);
  }
}
