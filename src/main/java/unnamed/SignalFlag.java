/*
 * Thread-safe one-shot flag: signal sets it and wakes threads waiting on this monitor, and
 * consumeSignal reads and clears it in one synchronized step.
 */
package unnamed;

public final class SignalFlag {

    public boolean signaled;

    public SignalFlag(ModuleParams params) {
    }

    /**
     * Returns true only for the call that flips false to true; repeated signals before a consume
     * return false.
     */
    public synchronized boolean signal() {
        if (this.signaled) {
            return false;
        } else {
            this.signaled = true;
            this.notifyAll();
            return true;
        }
    }

    public synchronized boolean consumeSignal() {
        boolean wasSignaled = this.signaled;
        this.signaled = false;
        return wasSignaled;
    }
}
