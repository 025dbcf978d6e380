/*
 * Runs one playback switch: it resets the receiver's player, then either starts the next item
 * fresh or resumes it, with the given position info.
 */
package unnamed;

public final class PlaybackTask implements Runnable {
    public final PlaybackController receiver;
    public final MediaEntry nextMediaItem;
    public final PositionInfo positionInfo;

    public PlaybackTask(PlaybackController receiver, MediaEntry nextMediaItem, PositionInfo positionInfo) {
        this.receiver = receiver;
        this.nextMediaItem = nextMediaItem;
        this.positionInfo = positionInfo;
    }

    @Override
    public final void run() {
        this.receiver.player.reset();
        // No current entry in the item's source means a fresh start; anything else resumes.
        if (this.nextMediaItem.source.getCurrent() == null) {
            this.receiver.player.startItem(this.nextMediaItem, this.positionInfo);
            return;
        }
        this.receiver.player.resumeItem(this.nextMediaItem, this.positionInfo);
    }
}
