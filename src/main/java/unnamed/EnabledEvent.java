/*
 * Task listener that casts its result to Task and calls onEnabled and then onComponentEnabled; the
 * callback and the session counters are only stored.
 */
package unnamed;

public final class EnabledEvent implements TaskRunner.TaskListener {
    public final Task.TaskCallback factory;

    public final SessionCounters session;

    @Override
    public final void onResult(Object obj) {
        Task task = (Task) obj;
        task.onEnabled();
        task.onComponentEnabled();
    }

    public EnabledEvent(Task.TaskCallback factory, SessionCounters session) {
        this.factory = factory;
        this.session = session;
    }
}
