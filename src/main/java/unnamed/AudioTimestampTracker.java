/*
 * Holds the polling state for reading playback timestamps from an AudioTrack. A numeric state
 * chooses how long to wait between polls, and state 0 also resets the position baseline. On SDK 19
 * and above the track is wrapped in an AudioTrackTimestamps holder. Below that there is no holder
 * and the tracker stays in state 3, because reset does nothing without one.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampTracker {
    public long basePositionUs;
    public long intervalUs;
    public long lastFramePosition;
    public long lastSampleTimeUs;
    public int state;
    public final AudioTrackTimestamps timestamps;

    public AudioTimestampTracker(AudioTrack audioTrack) {
        if (Util.sdkInt >= 19) {
            this.timestamps = new AudioTrackTimestamps(audioTrack);
            reset();
            return;
        }
        this.timestamps = null;
        setState(3);
    }

    public void reset() {
        if (this.timestamps != null) {
            setState(0);
        }
    }

    /**
     * Interval per state: 0 and 1 keep the 10,000 us default, 2 and 3 get 10,000,000 us, and 4
     * gets 500,000 us; any other value throws IllegalStateException after the state field has
     * already been written.
     */
    public final void setState(int state) {
        this.state = state;
        long intervalUs = 10000;
        if (state != 0) {
            if (state != 1) {
                if (state != 2 && state != 3) {
                    if (state != 4) {
                        throw new IllegalStateException();
                    }
                    intervalUs = 500_000;
                } else {
                    intervalUs = 10000000;
                }
            }
        } else {
            // Only state 0 clears the baseline; the last frame position is set to -1 and the
            // sample time is the current nanoTime converted to microseconds.
            this.basePositionUs = 0;
            this.lastFramePosition = -1;
            this.lastSampleTimeUs = System.nanoTime() / 1000;
        }
        this.intervalUs = intervalUs;
    }

    public static final class AudioTrackTimestamps {
        public long framesOffset;
        public long lastPositionNs;
        public long lastSystemNs;
        public final AudioTimestamp timestamp;
        public final AudioTrack track;

        /**
         * Keeps the track and one AudioTimestamp allocated up front; the offset and time fields
         * start at zero.
         */
        public AudioTrackTimestamps(AudioTrack track) {
            this.track = track;
            this.timestamp = new AudioTimestamp();
        }
    }
}
