/*
 * Runnable that, when run, seeks the controller's player to the position captured at construction.
 */
package unnamed;

public final class PositionUpdateTask implements Runnable {
    public final PlaybackController outer;

    /**
     * Target position, passed unchanged to seekTo.
     */
    public final long until;

    public PositionUpdateTask(PlaybackController outer, long until) {
        this.outer = outer;
        this.until = until;
    }

    @Override
    public final void run() {
        PlaybackController outer = this.outer;
        long until = this.until;
        PlayerHandle player = outer.player;
        int sdkInt = DeviceInfo.SDK_INT;
        player.seekTo(until);
    }
}
