/*
 * Boolean queries about a player's state, from enabled through ended.
 */
package unnamed;

public interface PlaybackCapabilities {
    boolean isEnabled();

    boolean isReady();

    boolean isPlaying();

    boolean isBuffering();

    boolean isSeekable();

    boolean isEnded();
}
