/*
 * A task listener that holds a key and a start and end pair, and drives the invoked Task through
 * its start-up callbacks.
 */
package unnamed;

public final class SessionOperation implements ListenerGroup.TaskListener {
    public final Task.TaskCallback callback;
    public final long end;
    public final String key;
    public final long start;

    public SessionOperation(Task.TaskCallback callback, String key, long start, long end) {
        this.callback = callback;
        this.key = key;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void invoke(Object obj) {
        Task task = (Task) obj;
        // The calls always run in this fixed order: initialized, then configured, then started.
        task.onInitialized();
        task.onConfigured();
        task.onStarted();
    }
}
