/*
 * Keeps one byte cursor that every read and skip advances. Multi-byte reads combine single-byte
 * reads, high byte first.
 */
package media;

/** Reads big-endian unsigned values from a byte array. */
public final class ByteArrayReader {

  private byte[] data;
  private int position;

  /**
   * Starts reading {@code data} from its first byte.
   *
   * @param limit number of valid bytes in {@code data}; reads are not checked against it
   */
  public void setData(byte[] data, int limit) {
    this.data = data;
    position = 0;
  }

  public void skipBytes(int count) {
    position += count;
  }

  public int readUnsignedByte() {
    return data[position++] & 0xFF;
  }

  public int readUnsignedShort() {
    // Java evaluates the left operand first, so bytes 0x12 0x34 give 0x1234.
    return (readUnsignedByte() << 8) | readUnsignedByte();
  }

  public long readUnsignedInt() {
    // Casting to long before shifting keeps FF FF FF FF as 4294967295, not -1.
    return ((long) readUnsignedShort() << 16) | readUnsignedShort();
  }

  public void readBytes(byte[] target, int offset, int length) {
    System.arraycopy(data, position, target, offset, length);
    position += length;
  }
}
