/*
 * Runnable that, when run, hands a stored exception to the listener of its
 * ErrorListener.Dispatcher, so the report can be delivered later.
 */
package unnamed;

public final class ErrorDispatchRunnable implements Runnable {
    public final ErrorListener.Dispatcher owner;

    public final Exception exception;

    @Override
    public final void run() {
        ErrorListener.Dispatcher dispatcher = this.owner;
        Exception error = this.exception;
        // The listener is read when the runnable runs, not when it is constructed.
        ErrorListener listener = dispatcher.listener;
        int sdkInt = Util.SDK_INT;
        listener.onError(error);
    }

    public ErrorDispatchRunnable(ErrorListener.Dispatcher dispatcher, Exception error) {
        this.owner = dispatcher;
        this.exception = error;
    }
}
