/*
 * Reads and writes a compact audio frame header bit by bit. parseHeader takes the sync word, frame
 * length, version, sequence counter, an optional field and the rate fields from a BitReader in a
 * fixed order, since each read moves the reader forward. It then picks a value from SAMPLE_RATES
 * using the rate flag and index. writeHeader puts a fixed seven-byte prefix that ends in a 24-bit
 * value into a ByteWriter.
 */
package unnamed;

public final class AudioConfig {

    public static final int[] SAMPLE_RATES = {
            2002,
            2000,
            1920,
            1601,
            1600,
            1001,
            1000,
            960,
            800,
            800,
            480,
            400,
            400,
            2048
    };

    public static final class AudioHeader {
        public final int sampleRate;
        public final int frameLength;
        public final int channels;

        public AudioHeader(int format, int sampleRate, int channels, int audioSyncWord, int frameLength) {
            this.sampleRate = channels;
            this.frameLength = audioSyncWord;
            this.channels = frameLength;
        }
    }

    public static AudioHeader parseHeader(BitReader reader) {
        int syncWord = reader.readBits(16);
        int frameLength = reader.readBits(16);
        int size;
        // A length of 65535 is an escape: the real length follows in 24 bits and the header counts
        // as 7 bytes instead of 4. For example, a stored 1000 becomes 1004.
        if (frameLength == 65535) {
            frameLength = reader.readBits(24);
            size = 7;
        } else {
            size = 4;
        }
        frameLength += size;
        // sync word 0xAC41 means a CRC word follows the frame
        if (syncWord == 44097) {
            frameLength += 2;
        }
        int bitstreamVersion = reader.readBits(2);
        if (bitstreamVersion == 3) {
            // variable-length continuation of the version field
            int value = 0;
            // Each round reads two bits and adds the running offset. A clear stop bit adds that
            // sum to the version; otherwise the offset becomes (sum + 1) shifted left by 2. For
            // example, reading 1 with the bit set makes the offset 8, and then reading 0 with the
            // bit clear gives version 3 + 8 = 11.
            while (true) {
                int bits = reader.readBits(2) + value;
                if (!reader.readBit()) {
                    bitstreamVersion += bits;
                    break;
                }
                bits++;
                value = bits << 2;
            }
        }
        int sequenceCounter = reader.readBits(10);
        // This field is optional: when the flag is set, a nonzero 3-bit value means two more bits
        // follow, and those are skipped.
        if (reader.readBit()) {
            if (reader.readBits(3) > 0) {
                reader.skipBits(2);
            }
        }
        int sampleRate;
        if (reader.readBit()) {
            sampleRate = 48000;
        } else {
            sampleRate = 44100;
        }
        // With 44100 only index 13 selects a table entry. With 48000, indexes 0 to 13 do, while 14
        // and 15 leave the value at 0.
        int sampleRateIndex = reader.readBits(4);
        int sampleRate2 = 0;
        if (sampleRate == 44100 && sampleRateIndex == 13) {
            sampleRate2 = SAMPLE_RATES[sampleRateIndex];
        } else if (sampleRate == 48000 && sampleRateIndex < SAMPLE_RATES.length) {
            sampleRate2 = SAMPLE_RATES[sampleRateIndex];
            // For 48000 the sequence counter modulo 5 decides whether index 3, 8 or 11 gets one
            // extra. For example, counter 7 gives remainder 2, so index 8 yields 800 + 1 = 801
            // while index 3 stays 1601.
            int remainder = sequenceCounter % 5;
            if (remainder == 1 || remainder == 3) {
                if (sampleRateIndex == 3 || sampleRateIndex == 8) {
                    sampleRate2++;
                }
            } else if (remainder == 2) {
                if (sampleRateIndex == 8 || sampleRateIndex == 11) {
                    sampleRate2++;
                }
            } else if (remainder == 4) {
                if (sampleRateIndex == 3 || sampleRateIndex == 8 || sampleRateIndex == 11) {
                    sampleRate2++;
                }
            }
        }

        return new AudioHeader(bitstreamVersion, 2, sampleRate, frameLength, sampleRate2);
    }

    public static void writeHeader(int profile, ByteWriter writer) {
        // The header always goes to fixed indexes 0 to 6 of writer.data. Its sync word 0xAC40
        // differs from the 0xAC41 that parseHeader treats as carrying a CRC, and the 0xFFFF length
        // bytes are the escape that makes a reader expect the 24-bit field. The profile is written
        // most significant byte first, so 0x012345 becomes 0x01, 0x23, 0x45.
        writer.reserve(7);
        final byte[] data = writer.data;
        data[0] = (byte) 0xAC;
        data[1] = 0x40;
        data[2] = (byte) 0xFF;
        data[3] = (byte) 0xFF;
        data[4] = (byte) (profile >> 16 & 0xFF);
        data[5] = (byte) (profile >> 8 & 0xFF);
        data[6] = (byte) (profile & 0xFF);
    }
}
