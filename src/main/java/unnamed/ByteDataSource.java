/*
 * Acts as a track sink that throws its data away. Reads pull bytes into a scratch buffer and drop
 * them, skips only move the parsable position, and the format and sample metadata calls do
 * nothing.
 */
package unnamed;

import java.io.EOFException;

public final class ByteDataSource implements TrackSink {
    /**
     * Reused scratch space; its size caps how much one read consumes.
     */
    public final byte[] buffer = new byte[4096];

    @Override
    public final int read(ByteReader input, int maxReadLength, boolean allowEndOfInput) {
        // The caller decides whether a finished stream yields -1 or an EOFException.
        return readInternal(input, maxReadLength, allowEndOfInput, 0);
    }

    @Override
    public final void skip(ParsableBytes data, int exactSampleStreamSize) {
        advance(data, exactSampleStreamSize, 0);
    }

    @Override
    public final void advance(ParsableBytes data, int exactSampleStreamSize, int sampleSizeRemaining) {
        // Moves past exactSampleStreamSize bytes and ignores sampleSizeRemaining, so skip and
        // advance behave the same.
        data.setPosition(data.position + exactSampleStreamSize);
    }

    @Override
    public final void sampleMetadata(long atTimeUs, int shouldSplitSample, int gotSplitPoint, int sampleSizeRemaining, EncryptionData onEncryptedSampleSizeChange) {
    }

    @Override
    public final void setFormat(TrackFormat format) {
    }

    @Override
    public final int readInternal(ByteReader input, int maxReadLength, boolean allowEndOfInput, int preferredEncryptedSampleSize) {
        try {
            // Example: a maxReadLength of 10000 reads at most 4096 bytes, so callers loop for
            // larger amounts; the return can be smaller still.
            int bytesToRead = Math.min(4096, maxReadLength);
            int readLength = input.read(buffer, 0, bytesToRead);
            if (readLength != -1) {
                return readLength;
            }
            if (!allowEndOfInput) {
                throw new EOFException();
            }
            return -1;
        } catch (Throwable th) {
            // The EOFException thrown above is also caught here and rethrown unchanged, as are
            // exceptions from input.read.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
