/*
 * Flushes and releases an AudioTrack on a separate named thread, then opens the owning
 * AudioOutput's releasing condition variable.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackReleaseThread extends Thread {

    public final AudioOutput audioOutput;
    public final AudioTrack audioTrack;

    public AudioTrackReleaseThread(AudioOutput audioOutput, AudioTrack audioTrack) {
        super("ExoPlayer:AudioTrackReleaseThread");
        this.audioOutput = audioOutput;
        this.audioTrack = audioTrack;
    }

    @Override
    public final void run() {
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            audioOutput.releasingConditionVariable.open();
        }
    }
}
