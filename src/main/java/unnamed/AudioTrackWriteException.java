/*
 * Checked exception for a failed audio track write whose message ends in the error code; it also
 * keeps the track format and a recoverable flag.
 */
package unnamed;

public final class AudioTrackWriteException extends Exception {
    public final boolean recoverable;
    public final TrackFormat format;

    public AudioTrackWriteException(int errorCode, TrackFormat format, boolean recoverable) {
        super(StringUtil.joinWithInt(36, "AudioTrack write failed: ", errorCode));
        this.recoverable = recoverable;
        this.format = format;
    }
}
