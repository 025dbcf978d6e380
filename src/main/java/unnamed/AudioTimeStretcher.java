/*
 * Changes the speed and pitch of interleaved 16-bit PCM audio already placed in inputBuffer.
 * processStream finds the local pitch period with findPitchPeriod, then drops or repeats whole
 * periods, crossfaded by overlapAdd, to reach the tempo / pitch ratio, letting skipRemaining
 * frames pass unchanged between edits. When pitchRatio * pitch is not 1, the frames just produced
 * are linearly resampled through slideBuffer back into outputBuffer. Buffers are counted in frames
 * of channels samples each and grow through ensureCapacity.
 */
package unnamed;

import java.util.Arrays;

public final class AudioTimeStretcher {
    public final int channels;
    public final short[] downsampledBuffer;
    public final float pitch;
    public final float pitchRatio;
    public final int sampleRate;
    public final float tempo;
    /**
     * Two maximum periods, the span findPitchPeriod needs because it reads up to start + 2 *
     * maxPeriod - 1.
     */
    public final int windowSize;
    /**
     * Previous averageMinDiff and raw period estimate, used by the reuse test in processStream.
     */
    public int lastMinDiffPeriod;
    public int lastPeriod;
    /**
     * Pitch search range in frames, covering fundamentals from 65 Hz to 400 Hz: at 44100 Hz, 44100
     * / 65 = 678 and 44100 / 400 = 110, giving windowSize 1356.
     */
    public final int maxPeriod;
    public final int minPeriod;
    public short[] outputBuffer;
    public int outputFrames;
    /**
     * Frames awaiting resampling, counted by outputPending; the last is kept for the next call
     * because interpolation needs its successor.
     */
    public short[] slideBuffer;
    public int outputPending;
    public short[] inputBuffer;
    public int samplesInBuffer;
    /**
     * Frames to copy straight through before the next pitch edit, handed out at most windowSize
     * per loop pass.
     */
    public int skipRemaining;
    /**
     * Resampler position kept across calls: slidePhase counts input steps and resampleOffset
     * output frames.
     */
    public int slidePhase;
    public int resampleOffset;
    /**
     * Set by findPitchPeriod to the lowest and highest per-frame average difference over the
     * searched delays.
     */
    public int averageMinDiff;
    public int averageMaxDiff;

    /**
     * Linear crossfade per channel from windowA to windowB: with windowFrames = 4 the weight of A
     * runs 4/4, 3/4, 2/4, 1/4 and B gets the rest. A windowFrames of 0 writes nothing and never
     * divides.
     */
    public static void overlapAdd(int windowFrames, int channels, short[] target, int targetOffset, short[] windowA, int windowAOffset, short[] windowB, int windowBOffset) {
        for (int channel = 0; channel < channels; channel++) {
            int targetIndex = targetOffset * channels + channel;
            int windowBIndex = windowBOffset * channels + channel;
            int windowAIndex = windowAOffset * channels + channel;


            for (int frameCount = 0; frameCount < windowFrames; frameCount++) {
                target[targetIndex] = (short) (((windowFrames - frameCount) * windowA[windowAIndex] + frameCount * windowB[windowBIndex]) / windowFrames);
                targetIndex += channels;
                windowAIndex += channels;
                windowBIndex += channels;
            }
        }
    }

    public AudioTimeStretcher(int sampleRate, int channels, float tempo, float pitch, int referenceSampleRate) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.tempo = tempo;
        this.pitch = pitch;
        this.pitchRatio = ((float) sampleRate) / ((float) referenceSampleRate);
        this.minPeriod = sampleRate / 400;
        this.maxPeriod = sampleRate / 65;
        this.windowSize = this.maxPeriod * 2;
        this.downsampledBuffer = new short[this.windowSize];
        this.inputBuffer = new short[(windowSize * channels)];
        this.outputBuffer = new short[(windowSize * channels)];
        this.slideBuffer = new short[(windowSize * channels)];
    }

    public final void appendSamples(short[] inputBuffer, int offset, int framesToWrite) {
        this.outputBuffer = ensureCapacity(this.outputBuffer, this.outputFrames, framesToWrite);
        System.arraycopy(inputBuffer, (offset * this.channels), this.outputBuffer, (this.outputFrames * this.channels), (framesToWrite * this.channels));
        this.outputFrames += framesToWrite;
    }

    /**
     * Fills downsampledBuffer with a mono signal, each entry the mean of every sample in
     * downsampleFactor consecutive frames across all channels; at 44100 Hz stereo the factor is
     * 11, so each entry averages 22 samples and windowSize / 11 entries are written. Factor 1 only
     * mixes channels down.
     */
    public final void downsampleInput(short[] inputBuffer, int startFrame, int downsampleFactor) {
        int writtenFrames = this.windowSize / downsampleFactor;
        int frameStride = downsampleFactor * this.channels;
        int startIndex = startFrame * this.channels;
        for (int outputFrame = 0; outputFrame < writtenFrames; outputFrame++) {
            int frameValue = 0;
            for (int inputIndex = 0; inputIndex < frameStride; inputIndex++) {
                frameValue += inputBuffer[(outputFrame * frameStride) + startIndex + inputIndex];
            }
            short averagedFrame = (short) (frameValue / frameStride);
            this.downsampledBuffer[outputFrame] = averagedFrame;
        }
    }

    /**
     * Returns the same array when startFrames + extraFrames fit, else a larger copy, so callers
     * must store the result. Growth is 1.5 times current capacity plus extraFrames: 1356 frames
     * with 1300 used and 100 needed becomes 2034 + 100 = 2134.
     */
    public final short[] ensureCapacity(short[] buffer, int startFrames, int extraFrames) {
        int currentFrames = buffer.length / this.channels;
        if (startFrames + extraFrames <= currentFrames) {
            return buffer;
        }
        int extraCapacity = ((currentFrames * 3) / 2) + extraFrames;
        return Arrays.copyOf(buffer, this.channels * extraCapacity);
    }

    /**
     * For each delay from minPeriod to maxPeriod, sums |x[i] - x[i + delay]| over delay entries of
     * a mono buffer and ranks delays by sum / delay, compared by cross-multiplying: 8000 at delay
     * 200 beats 5000 at delay 100 since 8000 * 100 < 5000 * 200. Returns the lowest-ratio delay.
     */
    public final int findPitchPeriod(short[] buffer, int startFrame, int minPeriod, int maxPeriod) {
        int bestMetric = 1;
        int windowMetric = 0;
        int worstMetric = 0;
        int worstPeriod = 255;
        int windowBestPeriod = startFrame * this.channels;
        int delay = minPeriod;
        while (delay <= maxPeriod) {
            int metric = 0;
            int overlapLength = 0;
            while (true) {
                if (overlapLength >= delay) {
                    break;
                }
                metric += Math.abs(buffer[windowBestPeriod + overlapLength] - buffer[windowBestPeriod + delay + overlapLength]);
                overlapLength++;
            }
            if (metric * windowMetric < bestMetric * delay) {
                bestMetric = metric;
                windowMetric = delay;
            }
            if (metric * worstPeriod > worstMetric * delay) {
                worstMetric = metric;
                worstPeriod = delay;
            }
            delay++;
        }
        this.averageMinDiff = bestMetric / windowMetric;
        this.averageMaxDiff = worstMetric / worstPeriod;
        return windowMetric;
    }

    public final void processStream() {
        int initialOutputFrames = this.outputFrames;
        float stretch = this.tempo / this.pitch;
        float outputSlideFactor = this.pitchRatio * this.pitch;
        if (stretch > 1.00001d || stretch < 0.99999d) {
            if (this.samplesInBuffer >= windowSize) {
                int offset = 0;
                while (true) {
                    if (this.skipRemaining <= 0) {
                        short[] shortBuffer = inputBuffer;
                        int downsampledPeriod;
                        // Search a signal decimated to about 4000 Hz first: 44100 / 4000 = 11, so
                        // the coarse search covers delays 10 to 61 instead of 110 to 678.
                        if (sampleRate > 4000) {
                            downsampledPeriod = sampleRate / 4000;
                        } else {
                            downsampledPeriod = 1;
                        }
                        int pitchPeriod;
                        if (channels == 1 && downsampledPeriod == 1) {
                            pitchPeriod = findPitchPeriod(shortBuffer, offset, minPeriod, maxPeriod);
                        } else {
                            downsampleInput(shortBuffer, offset, downsampledPeriod);
                            pitchPeriod = findPitchPeriod(downsampledBuffer, 0, minPeriod / downsampledPeriod, maxPeriod / downsampledPeriod);
                            // Refine at full rate near the coarse result: a coarse 20 at factor 11
                            // becomes 220, searched again from 176 to 264, clamped to
                            // minPeriod..maxPeriod.
                            if (downsampledPeriod != 1) {
                                int lowPeriod = pitchPeriod * downsampledPeriod;
                                int rangeVariation = downsampledPeriod * 4;
                                int minimumRangePeriod = lowPeriod - rangeVariation;
                                int maximumRangePeriod = lowPeriod + rangeVariation;
                                if (minimumRangePeriod < minPeriod) {
                                    minimumRangePeriod = minPeriod;
                                }
                                if (maximumRangePeriod > maxPeriod) {
                                    maximumRangePeriod = maxPeriod;
                                }
                                if (channels == 1) {
                                    pitchPeriod = findPitchPeriod(shortBuffer, offset, minimumRangePeriod, maximumRangePeriod);
                                } else {
                                    downsampleInput(shortBuffer, offset, 1);
                                    pitchPeriod = findPitchPeriod(downsampledBuffer, 0, minimumRangePeriod, maximumRangePeriod);
                                }
                            }
                        }
                        // Keep the previous period when the new estimate looks less reliable
                        int period = pitchPeriod;
                        // Example: last average minimum 10, new one 16, so 32 > 30; with an
                        // average maximum of 40, at most 48, the old period is used. lastPeriod
                        // still takes the new raw estimate.
                        if (averageMinDiff != 0 && lastPeriod != 0 && averageMaxDiff <= averageMinDiff * 3
                                && averageMinDiff * 2 > lastMinDiffPeriod * 3) {
                            period = lastPeriod;
                        }
                        lastMinDiffPeriod = averageMinDiff;
                        lastPeriod = pitchPeriod;
                        // Speeding up crossfades the periods at offset and offset + period into
                        // outputSize frames. At stretch 3 and period 200, 300 frames in give 100
                        // out; at 1.5 the crossfade gives 200 from 400, then skipRemaining = 200
                        // copied frames make 400 out of 600.
                        if (stretch > 1.0f) {
                            short[] input = inputBuffer;
                            int outputSize;
                            if (stretch >= 2.0f) {
                                outputSize = (int) (((float) period) / (stretch - 1.0f));
                            } else {
                                skipRemaining = (int) ((((2.0f - stretch) * ((float) period)) / (stretch - 1.0f)));
                                outputSize = period;
                            }
                            outputBuffer = ensureCapacity(outputBuffer, outputFrames, outputSize);
                            overlapAdd(outputSize, channels, outputBuffer, outputFrames, input, offset, input, offset + period);
                            outputFrames += outputSize;
                            offset += period + outputSize;
                        } else {
                            // Slowing down copies one period, then crossfades from the next period
                            // back to it, repeating it while offset advances only outputSize2. At
                            // stretch 0.75 and period 200, 400 frames are written and
                            // skipRemaining is 400: 800 out for 600 in.
                            short[] input2 = inputBuffer;
                            int outputSize2;
                            if (stretch < 0.5f) {
                                outputSize2 = (int) ((((float) period) * stretch) / (1.0f - stretch));
                            } else {
                                skipRemaining = (int) ((((2.0f * stretch) - 1.0f) * ((float) period)) / (1.0f - stretch));
                                outputSize2 = period;
                            }
                            outputBuffer = ensureCapacity(outputBuffer, outputFrames, period + outputSize2);
                            System.arraycopy(input2, offset * channels, outputBuffer, outputFrames * channels, period * channels);
                            overlapAdd(outputSize2, channels, outputBuffer, outputFrames + period, input2, offset + period, input2, offset);
                            outputFrames += period + outputSize2;
                            offset += outputSize2;
                        }
                    } else {
                        int availableFrames = Math.min(windowSize, skipRemaining);
                        appendSamples(inputBuffer, offset, availableFrames);
                        skipRemaining -= availableFrames;
                        offset += availableFrames;
                    }
                    // Stop once a full window no longer fits after offset, since pitch search and
                    // crossfades read up to windowSize frames from there.
                    if (offset + windowSize > samplesInBuffer) {
                        break;
                    }
                }
                int remainingFrames = samplesInBuffer - offset;
                System.arraycopy(inputBuffer, offset * channels, inputBuffer, 0, remainingFrames * channels);
                samplesInBuffer = remainingFrames;
            } else {
                return;
            }
        } else {
            appendSamples(this.inputBuffer, 0, this.samplesInBuffer);
            this.samplesInBuffer = 0;
        }
        // Runs only if the speed factor is not 1 and this call produced frames; those frames are
        // pulled back out of outputBuffer and replaced by their resampled version.
        if (outputSlideFactor != 1.0f && this.outputFrames != initialOutputFrames) {
            int targetInterval = (int) (((float) sampleRate) / outputSlideFactor);
            int sampleRate2 = this.sampleRate;
            // Halve both rates until each is at most 16384 so position products and interpolation
            // sums stay within int range; factor 2 at 44100 Hz gives 22050 and 44100, then 11025
            // and 22050, then 5512 and 11025.
            while (true) {
                if (targetInterval <= 16384 && sampleRate2 <= 16384) {
                    break;
                }
                targetInterval /= 2;
                sampleRate2 /= 2;
            }

            int outputFrames2 = this.outputFrames - initialOutputFrames;
            this.slideBuffer = ensureCapacity(this.slideBuffer, this.outputPending, outputFrames2);
            System.arraycopy(this.outputBuffer, this.channels * initialOutputFrames, this.slideBuffer,
                    this.outputPending * this.channels, outputFrames2 * this.channels);
            this.outputFrames = initialOutputFrames;
            this.outputPending += outputFrames2;
            int outputPending2 = 0;
            // Input frame k sits at k * targetInterval and output frame j at j * sampleRate2; for
            // each input frame but the last, outputs are emitted while they fall before the next
            // input frame.
            while (outputPending2 < this.outputPending - 1) {
                int nextPhase;
                while (true) {
                    nextPhase = this.slidePhase + 1;
                    if (nextPhase * targetInterval <= this.resampleOffset * sampleRate2) {
                        break;
                    }
                    this.outputBuffer = ensureCapacity(this.outputBuffer, this.outputFrames, 1);

                    for (int channel = 0; channel < this.channels; channel++) {
                        short[] target = this.outputBuffer;
                        int outputIndex = (this.outputFrames * this.channels) + channel;
                        short[] slideBuffer = this.slideBuffer;

                        int slideIndex = outputPending2;
                        int frameIndex = (slideIndex * this.channels) + channel;
                        int nextFrameIndex = frameIndex + this.channels;


                        short firstSample = slideBuffer[frameIndex];
                        short secondSample = slideBuffer[nextFrameIndex];

                        int currentPosition = resampleOffset * sampleRate2;
                        int nextPhaseNominalPosition = (slidePhase + 1) * targetInterval;
                        int distanceToCurrent = nextPhaseNominalPosition - currentPosition;
                        int totalDistance = nextPhaseNominalPosition - (slidePhase * targetInterval);

                        int interpolatedValue = ((totalDistance - distanceToCurrent) * secondSample) + (firstSample * distanceToCurrent);

                        target[outputIndex] = (short) (interpolatedValue / totalDistance);

                    }
                    this.resampleOffset++;
                    this.outputFrames++;
                }
                this.slidePhase = nextPhase;
                // After sampleRate2 input steps exactly targetInterval outputs exist, so both
                // counters wrap to 0, keeping products bounded.
                if (nextPhase == sampleRate2) {
                    this.slidePhase = 0;
                    Assertions.check(this.resampleOffset == targetInterval);
                    this.resampleOffset = 0;
                }
                outputPending2++;
            }

            if (outputPending2 == 0) return;

            System.arraycopy(this.slideBuffer, outputPending2 * this.channels, this.slideBuffer, 0,
                    (this.outputPending - outputPending2) * this.channels);
            this.outputPending -= outputPending2;
        }
    }
}
