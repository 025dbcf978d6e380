/*
 * Hands a captured width and height to the owner's size listener, which must be a
 * VideoSizeHandler; the listener is read at run time, so a null one is skipped.
 */
package unnamed;

public final class SizeChangeRunnable implements Runnable {
    public final SurfaceHost owner;
    public final int width;
    public final int height;

    public SizeChangeRunnable(SurfaceHost owner, int width, int height) {
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        SizeListener listener = this.owner.listener;
        if (listener != null) {
            ((VideoSizeHandler) listener).onSizeChanged(this.width, this.height);
        }
    }
}
