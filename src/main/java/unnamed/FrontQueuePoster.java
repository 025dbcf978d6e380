/*
 * Delivers lifecycle events to a LifecycleStateRegistry by posting them at the front of the main
 * handler's queue, ahead of already-queued messages. Before a new event is posted, the previous
 * one is run at once if it is still pending, so events keep their order. OneShotRunnable's
 * executed flag then makes the handler's later run a no-op.
 */
package unnamed;

import android.os.Handler;

public class FrontQueuePoster {
    public final LifecycleStateRegistry dispatcher;
    public final Handler mainHandler;
    public OneShotRunnable pending;

    public FrontQueuePoster(LifecycleHost listener) {
        this.dispatcher = new LifecycleStateRegistry(listener);
        // Handler bound to the looper of the constructing thread, which must have one.
        this.mainHandler = new Handler();
    }

    public final void post(LifecycleSource.Event readyEvent) {
        OneShotRunnable oneShotRunnable = this.pending;
        if (oneShotRunnable != null) {
            oneShotRunnable.run();
        }
        OneShotRunnable runnable = new OneShotRunnable(this.dispatcher, readyEvent);
        this.pending = runnable;
        this.mainHandler.postAtFrontOfQueue(runnable);
    }

    public static class OneShotRunnable implements Runnable {
        public final LifecycleStateRegistry dispatcher;
        public final LifecycleSource.Event readyEvent;
        public boolean executed = false;

        public OneShotRunnable(LifecycleStateRegistry dispatcher, LifecycleSource.Event readyEvent) {
            this.dispatcher = dispatcher;
            this.readyEvent = readyEvent;
        }

        @Override
        public void run() {
            if (!this.executed) {
                this.dispatcher.handleEvent(this.readyEvent);
                this.executed = true;
            }
        }
    }
}
