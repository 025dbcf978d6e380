/*
 * Runnable that, when run, calls setActive(false) on the SessionController it was built with.
 */
package unnamed;

public final class DeferredStopTask implements Runnable {
    public final SessionController target;

    public DeferredStopTask(SessionController player) {
        this.target = player;
    }

    @Override
    public final void run() {
        this.target.setActive(false);
    }
}
