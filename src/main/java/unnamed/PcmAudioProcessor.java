/*
 * Converts PCM audio in 1-, 3- or 4-byte samples to 2-byte samples, and reports itself inactive
 * for 2-byte input. configure records the format and says whether it changed. queueInput converts
 * one input buffer into a reused direct buffer, which getOutput hands out once. queueEndOfStream
 * plus drained output make isEnded true. flush clears pending output and the end flag, and reset
 * also forgets the format.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class PcmAudioProcessor implements AudioProcessor {
    public boolean inputEnded;
    public ByteBuffer outputBuffer;
    public ByteBuffer buffer;
    public int sampleRate = -1;
    public int channelCount = -1;
    public int encoding = 0;

    public PcmAudioProcessor() {
        ByteBuffer byteBuffer = AudioProcessor.EMPTY_BUFFER;
        buffer = byteBuffer;
        outputBuffer = byteBuffer;
    }

    @Override
    public final int getChannelCount() {
        return channelCount;
    }

    @Override
    public final boolean isEnded() {
        return inputEnded && outputBuffer == AudioProcessor.EMPTY_BUFFER;
    }

    @Override
    public final void queueEndOfStream() {
        inputEnded = true;
    }

    @Override
    public final ByteBuffer getOutput() {
        // The returned buffer is the same object that queueInput refills, so it must be consumed
        // before the next queueInput.
        ByteBuffer result = this.outputBuffer;
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return result;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        // Output size per encoding: 3-byte samples keep 2 of 3 bytes (9 in, 6 out), 1-byte samples
        // double (4 in, 8 out), and 4-byte samples halve (8 in, 4 out).
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int byteCount = limit - position;
        int numConvertedBytes;
        // Valid only while isActive; encoding 0 or 2 throws IllegalStateException.
        switch (encoding) {
            case Integer.MIN_VALUE:
                numConvertedBytes = 2 * (byteCount / 3);
                break;
            case 3:
                numConvertedBytes = byteCount * 2;
                break;
            case 0x40000000:
                numConvertedBytes = byteCount / 2;
                break;
            default:
                throw new IllegalStateException();
        }
        // The buffer only grows; one that is large enough is cleared and reused.
        if (this.buffer.capacity() < numConvertedBytes) {
            this.buffer = ByteBuffer.allocateDirect(numConvertedBytes).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.buffer).clear();
        }
        int samplesRead = position;
        switch (encoding) {
            case Integer.MIN_VALUE:
                // Keeps bytes 1 and 2 of each 3-byte sample and drops byte 0, which for
                // little-endian input keeps the top 16 bits.
                while (samplesRead < limit) {
                    this.buffer.put(inputBuffer.get(samplesRead + 1));
                    this.buffer.put(inputBuffer.get(samplesRead + 2));
                    samplesRead += 3;
                }
                break;
            case 3:
                while (samplesRead < limit) {
                    // Widens an unsigned byte to a signed 16-bit sample: a 0 low byte, then value
                    // minus 128 as the high byte. So 255 becomes 0x7F00 and 0 becomes 0x8000.
                    this.buffer.put((byte) 0);
                    this.buffer.put((byte) ((inputBuffer.get(samplesRead) & 255) - 128));
                    samplesRead++;
                }
                break;
            case 0x40000000:
                while (samplesRead < limit) {
                    // Keeps bytes 2 and 3 of each 4-byte sample.
                    this.buffer.put(inputBuffer.get(samplesRead + 2));
                    this.buffer.put(inputBuffer.get(samplesRead + 3));
                    samplesRead += 4;
                }
                break;
            default:
                throw new IllegalStateException();
        }
        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) this.buffer).flip();
        this.outputBuffer = this.buffer;
    }

    @Override
    public final void reset() {
        flush();
        buffer = AudioProcessor.EMPTY_BUFFER;
        sampleRate = -1;
        channelCount = -1;
        encoding = 0;
    }

    @Override
    public final int getOutputEncoding() {
        return 2;
    }

    @Override
    public final boolean configure(int sampleRateIn, int channelCount, int encoding) throws UnhandledAudioFormatException {
        if (encoding == 3 || encoding == 2 || encoding == Integer.MIN_VALUE || encoding == 0x40000000) {
            // The same format again returns false, telling the caller nothing changed.
            if (sampleRate == sampleRateIn && channelCount == this.channelCount && this.encoding == encoding) {
                return false;
            }
            sampleRate = sampleRateIn;
            this.channelCount = channelCount;
            this.encoding = encoding;
            // 2-byte input needs no conversion, so the conversion buffer is released.
            if (encoding == 2) {
                buffer = AudioProcessor.EMPTY_BUFFER;
            }
            return true;
        }
        // Any encoding other than these four is refused.
        throw new UnhandledAudioFormatException(sampleRateIn, channelCount, encoding);
    }

    @Override
    public final void flush() {
        outputBuffer = AudioProcessor.EMPTY_BUFFER;
        inputEnded = false;
    }

    @Override
    public final boolean isActive() {
        // Inactive before configure (encoding 0) and for 2-byte input.
        int enc = encoding;
        return (enc != 0) && (enc != 2);
    }
}
