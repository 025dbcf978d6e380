/*
 * Runnable that delivers a PendingResult through the holder's dispatcher once it can briefly take
 * the result's monitor.
 */
package unnamed;

import java.util.Objects;

public final class ResultRunnable implements Runnable {
    public final ResultDispatcher.Holder holder;
    public final PendingResult lock;

    public ResultRunnable(ResultDispatcher.Holder holder2, PendingResult lock2) {
        this.holder = holder2;
        this.lock = lock2;
    }

    @Override
    public final void run() {
        ResultDispatcher.Holder holder2 = this.holder;
        PendingResult lock2 = this.lock;
        Objects.requireNonNull(holder2);
        // waits until no other thread holds the result's monitor
        synchronized (lock2) {
        }
        // Taking and releasing that monitor also makes writes the other thread made under the lock
        // visible here before delivery.
        ResultDispatcher obj = this.holder.dispatcher;
        int i = PlatformInfo.sdkInt;
        obj.deliver(this.lock);
    }
}
