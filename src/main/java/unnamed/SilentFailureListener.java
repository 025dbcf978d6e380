/*
 * Event callback whose invoke accepts a playback event listener and notifies it of nothing.
 */
package unnamed;

public final class SilentFailureListener implements EventCallback {
    public SilentFailureListener(PlaybackEventSource source, Exception error) {
    }

    @Override
    public final void invoke(Object obj) {
        PlaybackEventListener playbackEventListener = (PlaybackEventListener) obj;
    }
}
