/*
 * Task listener that releases each Task it is handed.
 */
package unnamed;

public final class ReleaseCallback2 implements TaskRunner.TaskListener {
    public final int intValue;
    public final long longValue;
    public final Task.TaskCallback callback;

    public ReleaseCallback2(Task.TaskCallback taskCallback, long longValue, int intValue) {
        this.callback = taskCallback;
        this.longValue = longValue;
        this.intValue = intValue;
    }

    /**
     * The argument is cast to Task, so any other object type throws ClassCastException before
     * release runs.
     */
    @Override
    public final void onTask(Object obj) {
        ((Task) obj).release();
    }
}
