/*
 * Runnable that reports a surfaceDestroyed event to the target player on whichever thread runs it.
 */
package unnamed;

public final class SurfaceDestroyedTask implements Runnable {
    public final SurfaceEventTarget player;

    public SurfaceDestroyedTask(SurfaceEventTarget player) {
        this.player = player;
    }

    @Override
    public final void run() {
        this.player.onSurfaceEvent("surfaceDestroyed");
    }
}
