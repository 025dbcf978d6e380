/*
 * A task listener that calls onError on the Task it is invoked with; the callback and exception
 * are kept only as fields.
 */
package unnamed;

public final class ErrorCallback implements ListenerGroup.TaskListener {
    public final Task.TaskCallback callback;
    public final Exception error;

    public ErrorCallback(Task.TaskCallback callback, Exception exception) {
        this.callback = callback;
        this.error = exception;
    }

    @Override
    public final void invoke(Object obj) {
        // Throws ClassCastException if the object is not a Task.
        Task task = (Task) obj;
        task.onError();
    }
}
