/*
 * Implements the player's convenience controls (play, pause, relative seeks, next and previous) in
 * terms of a few abstract queries and seekTo. Navigation reads the current timeline and window
 * index, asks the timeline for neighbouring windows, and inspects window flags through one shared
 * Window object.
 */
package unnamed;

public abstract class PlayerBase implements Controller {
    /**
     * Scratch window handed to every getWindow call, so one instance is reused instead of
     * allocating one per query.
     */
    public final MediaTimeline.Window window;

    public PlayerBase() {
        this.window = new MediaTimeline.Window();
    }

    @Override
    public final void seekToNext() {
        // Does nothing on an empty timeline or during ad playback. Without a next window, a
        // dynamic live window is sought again at -9223372036854775807, the position
        // seekToDefaultPosition passes.
        if (!getCurrentTimeline().isEmpty() && !isPlayingAd()) {
            if (hasNextWindow()) {
                int nextWindowIndex = getNextWindowIndex();
                if (nextWindowIndex != -1) {
                    seekTo(nextWindowIndex, -9223372036854775807L);
                }
            } else if (isCurrentWindowDynamic() && isCurrentWindowLive()) {
                seekTo(getCurrentWindowIndex(), -9223372036854775807L);
            }
        }
    }

    @Override
    public final void seekForward() {
        seekByOffset(getSeekForwardIncrement());
    }

    @Override
    public final void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public final void seekBack() {
        seekByOffset(-getSeekBackIncrement());
    }

    @Override
    public final void seekToPrevious() {
        if (!getCurrentTimeline().isEmpty() && !isPlayingAd()) {
            boolean hasPreviousWindow = hasPreviousWindow();
            // Outside dynamic non-seekable windows, this restarts at 0 unless a previous window
            // exists and the position is within getMaxSeekToPreviousPosition. Example: with max
            // 3000, position 5000 restarts at 0 and position 2000 goes back one window.
            if (!isCurrentWindowDynamic() || isCurrentWindowSeekable()) {
                if (!hasPreviousWindow || getCurrentPosition() > getMaxSeekToPreviousPosition()) {
                    seekTo(getCurrentWindowIndex(), 0);
                    return;
                }
            } else if (!hasPreviousWindow) {
                // A dynamic non-seekable window never restarts; with no previous window the call
                // is ignored.
                return;
            }
            int previousWindowIndex = getPreviousWindowIndex();
            if (previousWindowIndex != -1) {
                seekTo(previousWindowIndex, -9223372036854775807L);
            }
        }
    }

    @Override
    public final void play() {
        setPlayWhenReady(true);
    }

    public final int getNextWindowIndex() {
        MediaTimeline timeline = getCurrentTimeline();
        if (timeline.isEmpty()) {
            return -1;
        }
        int windowIndex = getCurrentWindowIndex();
        int repeatMode = getRepeatMode();
        // Repeat mode 1 is passed to the timeline as 0, so it yields the same neighbour as mode 0;
        // other modes pass through.
        if (repeatMode == 1) {
            repeatMode = 0;
        }
        return timeline.getNextWindowIndex(windowIndex, repeatMode, getShuffleModeEnabled());
    }

    public final int getPreviousWindowIndex() {
        MediaTimeline timeline = getCurrentTimeline();
        if (timeline.isEmpty()) {
            return -1;
        }
        int windowIndex = getCurrentWindowIndex();
        int repeatMode = getRepeatMode();
        // Mode 1 is folded into 0 here as well, as in getNextWindowIndex.
        if (repeatMode == 1) {
            repeatMode = 0;
        }
        return timeline.getPreviousWindowIndex(windowIndex, repeatMode, getShuffleModeEnabled());
    }

    @Override
    public final void seekToDefaultPosition(int windowIndex) {
        seekTo(windowIndex, -9223372036854775807L);
    }

    @Override
    public final void clearMediaItems() {
        // Uses Integer.MAX_VALUE as the end index instead of the item count.
        removeMediaItems(0, Integer.MAX_VALUE);
    }

    @Override
    public final MediaEntry getCurrentMediaItem() {
        MediaTimeline timeline = getCurrentTimeline();
        if (timeline.isEmpty()) {
            return null;
        }
        return timeline.getWindow(getCurrentWindowIndex(), this.window).mediaItem;
    }

    public final void seekByOffset(long offset) {
        // Clamped to [0, duration], with no upper bound when duration equals -9223372036854775807.
        // Example: position 9000, offset 5000 and duration 10000 seek to 10000; position 2000 with
        // offset -5000 seeks to 0.
        long position = getCurrentPosition() + offset;
        long duration = getDuration();
        if (duration != -9223372036854775807L) {
            position = Math.min(position, duration);
        }
        seekTo(getCurrentWindowIndex(), Math.max(position, 0));
    }

    @Override
    public final boolean isPlaying() {
        // True only when all three hold: state 3, play-when-ready set and suppression reason 0.
        return getPlaybackState() == 3 && getPlayWhenReady() && getPlaybackSuppressionReason() == 0;
    }

    @Override
    public final boolean isCommandAvailable(int command) {
        // Reads the bit for command from the available-command flags.
        return getAvailableCommands().flags.values.get(command);
    }

    @Override
    public final boolean isCurrentWindowLive() {
        MediaTimeline timeline = getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(getCurrentWindowIndex(), this.window).isLive;
    }

    public final boolean hasNextWindow() {
        return getNextWindowIndex() != -1;
    }

    public final boolean hasPreviousWindow() {
        return getPreviousWindowIndex() != -1;
    }

    public final boolean isCurrentWindowDynamic() {
        MediaTimeline timeline = getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(getCurrentWindowIndex(), this.window).isDynamic();
    }

    public final boolean isCurrentWindowSeekable() {
        MediaTimeline timeline = getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(getCurrentWindowIndex(), this.window).isSeekable;
    }
}
