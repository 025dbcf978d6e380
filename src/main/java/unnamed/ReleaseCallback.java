/*
 * A task listener that calls onReleased on the Task it is invoked with; the callback, the enabled
 * flag and the retry count are only held as fields.
 */
package unnamed;

public final class ReleaseCallback implements ListenerGroup.TaskListener {
    public final Task.TaskCallback callback;
    public final boolean enabled;
    public final int retryCount;

    public ReleaseCallback(Task.TaskCallback callback, boolean enabled, int count) {
        this.callback = callback;
        this.enabled = enabled;
        this.retryCount = count;
    }

    @Override
    public final void invoke(Object obj) {
        Task task = (Task) obj;
        task.onReleased();
    }
}
