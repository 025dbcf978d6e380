/*
 * Adapts TaskRunner's listener call into a Task event: invoke casts its argument to Task and calls
 * onEvent, so an argument of any other type throws ClassCastException.
 */
package unnamed;

public final class CallbackAdapter implements TaskRunner.TaskListener {
    public final Task.TaskCallback callback;
    public final boolean fromCache;
    public final int index;

    public CallbackAdapter(Task.TaskCallback callback, boolean z, int i) {
        this.callback = callback;
        this.fromCache = z;
        this.index = i;
    }

    @Override
    public final void invoke(Object task) {
        ((Task) task).onEvent();
    }
}
