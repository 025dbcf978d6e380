package unnamed;

import java.io.IOException;

/**
 * Reads variable-length integers whose byte length is given by the first set bit of the first
 * byte.
 */
public final class VarIntReader {
  /**
   * The index of the first set bit gives the byte count minus one. 0x80 means 1 byte and 0x01
   * means 8 bytes.
   */
  public static final long[] lengthMasks = new long[] {
    0x80L,              // 1 byte long
    0x40L,
    0x20L,
    0x10L,
    0x08L,
    0x04L,
    0x02L,
    0x01L,              // 8 bytes long
  };

  public final byte[] buffer;
  // 0: waiting for the first byte, 1: length of the current varint is known
  public int state;
  public int length;

  public VarIntReader() {
    buffer = new byte[8];
  }

  /**
   * Read a varint from {@code input}.
   *
   * @param input The input to read from.
   * @param allowEndOfInput Passed on to the input when reading the first byte.
   * @param unsigned Whether to remove the length mask from the first byte before decoding.
   * @param maxLength The maximum number of bytes the varint is allowed to span.
   * @return The value of the varint, -1 if the first byte could not be read, or -2 if the varint
   *     is longer than {@code maxLength}.
   * @throws IOException If an error occurs reading from the input.
   * @throws InterruptedException If the thread is interrupted.
   */
  public long readVarint(ExtractorDataInput input, boolean allowEndOfInput, boolean unsigned,
      int maxLength) throws IOException, InterruptedException {
    if (state == 0) {
      if (!input.readFully(buffer, 0, 1, allowEndOfInput)) {
        return -1L;
      }

      // A first byte of 0 has no mask bit, and that throws rather than returning an error code.
      length = lengthFromMask(buffer[0] & 0xFF);
      if (length == -1) {
        throw new IllegalStateException("No valid varint length mask found");
      }

      state = 1;
    }

    // Too long a length resets the state and returns -2, leaving the remaining bytes unread.
    if (length > maxLength) {
      state = 0;
      return -2L;
    }

    if (length != 1) {
      // The remaining bytes are read with end of input disallowed, so a varint cut short raises
      // instead of returning -1.
      input.readFully(buffer, 1, length - 1, false);
    }

    state = 0;
    return decodeVarint(buffer, length, unsigned);
  }

  /**
   * Returns the number of bytes of a varint whose first byte is {@code firstByte}, where
   * {@code 0 <= firstByte <= 0xFF}, or -1 if no bit of the length mask is set.
   */
  public static int lengthFromMask(int firstByte) {
    // Bits are checked from high to low. For 0x4A, 0x40 is the first match, giving length 2.
    for (int i = 0; i < lengthMasks.length; i++) {
      if ((firstByte & lengthMasks[i]) != 0) {
        return i + 1;
      }
    }
    return -1;
  }

  /**
   * Decode a varint to its long value represented. Note that this does not do any validation of
   * the length and it is assumed it has already been specified by caller, if needed.
   *
   * @param data An array of data.
   * @param length The length of the varint in bytes.
   * @param stripMask Whether to remove the varint mask from the first byte of {@code data} before
   *     decoding.
   * @return The decoded long value.
   */
  public static long decodeVarint(byte[] data, int length, boolean stripMask) {
    long varint = data[0] & 0xFF;
    if (stripMask) {
      // Clears only the length bit. With length 2 and first byte 0x4A, the result starts from
      // 0x0A.
      varint &= ~lengthMasks[length - 1];
    }
    // Big-endian. 0x4A 0x10 stripped decodes to 0x0A10, which is 2576.
    for (int i = 1; i < length; i++) {
      varint <<= 8;
      varint |= (data[i] & 0xFF);
    }
    return varint;
  }
}
