/*
 * Updates the player listener's status tracker on the calling thread, then posts a
 * PlayerUpdateNotifier to the main handler. Nothing happens when there is no listener, and a
 * listener that is not a PlayerListenerImpl fails the cast.
 */
package unnamed;

public final class PlayerUpdateTask implements Runnable {
	public final VideoPlayerHost player;

	public PlayerUpdateTask(VideoPlayerHost player) {
		super();
		this.player = player;
	}

	@Override
	public final void run() {
		PlayerListener interceptingResponse = this.player.listener;
		if(interceptingResponse != null) {
			((PlayerListenerImpl)interceptingResponse).statusTracker.update();
			AdRuntime.mainHandler.post(new PlayerUpdateNotifier((PlayerListenerImpl)interceptingResponse));
		}
	}
}
