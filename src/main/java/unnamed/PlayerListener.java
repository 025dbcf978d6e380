/*
 * Callbacks for video size changes and for each frame made ready.
 */
package unnamed;

public interface PlayerListener {
    void onSurfaceChanged(VideoSize videoSize);

    void onFrameReady(VideoFrame frame);
}
