/*
 * Keeps a bit cursor into a byte array. skipBits moves it without reading, and readBits reads and
 * advances.
 */
package media;

/** Reads big-endian bit fields from a byte array, most significant bit first. */
public final class BitBuffer {

  private byte[] data;
  private int bitPosition;

  /**
   * Starts reading {@code data} from its first bit.
   *
   * @param limit number of valid bytes in {@code data}; reads are not checked against it
   */
  public void reset(byte[] data, int limit) {
    this.data = data;
    bitPosition = 0;
  }

  public void skipBits(int numBits) {
    bitPosition += numBits;
  }

  /**
   * Reads up to 32 bits as an int. Reading 32 bits fills the sign bit, so callers wanting the
   * unsigned value mask it with 0xFFFFFFFFL.
   */
  public int readBits(int numBits) {
    int value = 0;
    for (int i = 0; i < numBits; i++) {
      // The byte index is position / 8, and the bit is 7 - position % 8 from the top; & 1 drops
      // sign extension. From position 6 over 0x03 0x80, three bits give 7.
      int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
      value = (value << 1) | bit;
      bitPosition++;
    }
    return value;
  }
}
