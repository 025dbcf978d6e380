/*
 * A Runnable that marks a pending adapter request as timed out if its future has not completed by
 * the time it runs.
 */
package unnamed;

import java.util.Objects;

public final class TimeoutTask implements Runnable {
    public final AdsInitializer owner;
    public final Object lock;
    public final ResultFuture future;
    public final String requestId;
    public final long deadline;

    public TimeoutTask(AdsInitializer owner, Object lock, ResultFuture future, String reqId,
                long deadline) {
        this.owner = owner;
        this.lock = lock;
        this.future = future;
        this.requestId = reqId;
        this.deadline = deadline;
    }

    @Override
    public final void run() {
        AdsInitializer go = this.owner;
        Object nado = this.lock;
        ResultFuture future2 = this.future;
        String id = this.requestId;
        long deadline = this.deadline;
        Objects.requireNonNull(go);

        // The done check and the completion both happen under lock, so code that completes the
        // future under the same lock cannot interleave with them.
        synchronized (nado) {
            if (!future2.isDone()) {
                // This is the current clock value minus the stored deadline, narrowed to int. For
                // example, now 1500 and deadline 1000 give 500.
                int timePassed = (int) (ServiceRegistry.instance.clock.now() - deadline);

                // On timeout, the statuses map, the request settings and the RPC client each
                // record the timeout before the future is set to false.
                go.statuses.put(id, new AdapterStatus(id, false, timePassed, "Timeout."));
                go.requestSettings.record(id, "timeout");
                go.rpcClient.send(new StatusEvent(id, "timeout"));
                future2.set(Boolean.FALSE);
            }
        }
    }
}
