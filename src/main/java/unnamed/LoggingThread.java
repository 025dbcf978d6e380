/*
 * Thread that sends its stored request string through a new RequestSender when started.
 */
package unnamed;

public final class LoggingThread extends Thread {
    public final String request;

    public LoggingThread(String request) {
        this.request = request;
    }

    @Override
    public final void run() {
        new RequestSender(null).send(this.request);
    }
}
