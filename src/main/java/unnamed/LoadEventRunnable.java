/*
 * Runnable that passes a load event to a handler, combining the stored load info and data with the
 * window index and period id read from the dispatcher when it runs.
 */
package unnamed;

public final class LoadEventRunnable implements Runnable {
    public final LoadEventDispatcher owner;

    public final LoadEventListener handler;

    public final LoadInfo request;

    public final LoadData callback;

    @Override
    public final void run() {
        this.handler.onLoadEvent(this.owner.windowIndex, this.owner.periodId, this.request, this.callback);
    }

    public LoadEventRunnable(LoadEventDispatcher owner, LoadEventListener handler, LoadInfo request, LoadData callback) {
        this.owner = owner;
        this.handler = handler;
        this.request = request;
        this.callback = callback;
    }
}
