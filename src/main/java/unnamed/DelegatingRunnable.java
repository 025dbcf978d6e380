/*
 * Adapts a ScheduledWork to Runnable by passing it to the static ScheduledWork.execute when run.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
    public final ScheduledWork target;

    public DelegatingRunnable(ScheduledWork target) {
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScheduledWork.execute(target);
    }
}
