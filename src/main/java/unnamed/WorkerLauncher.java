/*
 * Starts a new WorkerThread for each signal and passes it the signal's parameter.
 */
package unnamed;

public final class WorkerLauncher implements SignalListener {
    @Override
    public final void onSignal(String pParameter) {
        new WorkerThread(pParameter).start();
    }
}
