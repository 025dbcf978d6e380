/*
 * Deferred task that asks the period's callback to continue loading, skipped if the period was
 * released before it runs.
 */
package unnamed;

public final class ResumeRunnable implements Runnable {
    public final LoadingPeriod owner;

    public ResumeRunnable(LoadingPeriod owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        LoadingPeriod owner = this.owner;
        if (!owner.released) {
            owner.callback.onContinueLoading(owner);
        }
    }
}
