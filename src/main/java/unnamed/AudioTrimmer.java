/*
 * Trims a set number of frames off the start and end of an audio stream. queueInput first spends
 * the start skip, then emits input while holding the newest bytes in buffer, so a possible tail is
 * not output early. configure flags a new format, and the next onFlush sizes the skip and buffer
 * from it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class AudioTrimmer extends AudioProcessorBase {

    /**
     * Set by configure so that the next onFlush rebuilds buffer and the skip count from the new
     * format.
     */
    public boolean receivedInput;
    public int trimStartFrames;
    public int trimEndFrames;
    // Bytes still to be dropped from the start of the stream.
    public int remainingSkipFrames;
    /**
     * Count of valid bytes at the front of buffer.
     */
    public int pendingBytes;
    /**
     * Whole frames dropped, from the start skip and from a tail discarded at end of stream.
     */
    public long skippedFrames;
    public byte[] buffer = LogConfig.EMPTY_BYTE_ARRAY;

    @Override
    public final ByteBuffer getOutput() {
        // Once the base reports ended, any held bytes go out as one final output buffer.
        if (super.isEnded() && pendingBytes > 0) {
            ByteBuffer replaceOutputBuffer = replaceOutputBuffer(pendingBytes);
            replaceOutputBuffer.put(buffer, 0, pendingBytes).flip();
            pendingBytes = 0;
        }
        return super.getOutput();
    }

    @Override
    public final boolean isEnded() {
        return super.isEnded() && pendingBytes == 0;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int remaining = limit - position;
        if (remaining == 0) {
            return;
        }

        // Example: with 4 bytes per frame and 2 start frames the skip is 8 bytes, so a 20-byte
        // input drops 8, adds 2 to skippedFrames and leaves 12.
        int offset = Math.min(remaining, remainingSkipFrames);
        skippedFrames += offset / inputAudioFormat.bytesPerFrame;
        remainingSkipFrames -= offset;
        inputBuffer.position(position + offset);

        if (remainingSkipFrames > 0) {
            return;
        }

        int inputRemaining = remaining - offset;
        // Bytes that can go out now while buffer.length bytes stay held. With a full 12-byte
        // buffer and 8 new bytes this is 8: all 8 come from buffer and none from the input.
        int outputBytes = (inputRemaining + pendingBytes) - buffer.length;
        ByteBuffer outputBuffer = replaceOutputBuffer(outputBytes);
        int pendingRemaining = LogConfig.constrainValue(outputBytes, 0, pendingBytes);
        outputBuffer.put(buffer, 0, pendingRemaining);
        int inputRemaining2 = LogConfig.constrainValue(outputBytes - pendingRemaining, 0, inputRemaining);
        // The limit is narrowed so that put copies only the chosen input bytes, then restored so
        // the rest can go into buffer.
        inputBuffer.limit(inputBuffer.position() + inputRemaining2);
        outputBuffer.put(inputBuffer);
        inputBuffer.limit(limit);

        // Keep the tail of the input for the end-trimming buffer.
        int leftover = inputRemaining - inputRemaining2;
        // Unsent held bytes are shifted to the front before the input's leftover is appended.
        pendingBytes -= pendingRemaining;
        System.arraycopy(buffer, pendingRemaining, buffer, 0, pendingBytes);
        inputBuffer.get(buffer, pendingBytes, leftover);
        pendingBytes += leftover;
        outputBuffer.flip();
    }

    @Override
    public final AudioFormatInfo configure(AudioFormatInfo inputAudioFormat) throws UnsupportedFormatException {
        if (inputAudioFormat.encoding != 2) {
            throw new UnsupportedFormatException(inputAudioFormat);
        }
        receivedInput = true;
        return (trimStartFrames == 0 && trimEndFrames == 0) ? AudioFormatInfo.NOT_SET : inputAudioFormat;
    }

    @Override
    public final void onFlush() {
        if (receivedInput) {
            receivedInput = false;
            buffer = new byte[trimEndFrames * inputAudioFormat.bytesPerFrame];
            remainingSkipFrames = trimStartFrames * inputAudioFormat.bytesPerFrame;
        }
        pendingBytes = 0;
    }

    @Override
    public final void onQueueEndOfStream() {
        if (receivedInput) {
            if (pendingBytes > 0) {
                skippedFrames += pendingBytes / inputAudioFormat.bytesPerFrame;
            }
            pendingBytes = 0;
        }
    }

    @Override
    public final void onReset() {
        buffer = LogConfig.EMPTY_BYTE_ARRAY;
    }
}
