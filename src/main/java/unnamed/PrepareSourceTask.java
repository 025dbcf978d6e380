/*
 * Runnable that forwards one source event to a listener, passing the dispatcher's window index and
 * period id with the stored load info and load data, so the call can be queued and run later.
 */
package unnamed;

public final class PrepareSourceTask implements Runnable {
    public final LoadDataInfo callback;
    public final SourceEventListener host;
    public final SourceEventDispatcher source;
    public final LoadInfo token;

    public PrepareSourceTask(SourceEventDispatcher source2, SourceEventListener host2, LoadInfo token2, LoadDataInfo callback2) {
        this.source = source2;
        this.host = host2;
        this.token = token2;
        this.callback = callback2;
    }

    @Override
    public final void run() {
        this.host.onSourceEvent(this.source.windowIndex, this.source.periodId, this.token, this.callback);
    }
}
