/*
 * Task listener that casts its result to Task and calls onDecoderInitialized, onInitialized and
 * onComponentInitialized in that order. The callback, the name and the start and end times are
 * only stored in public fields.
 */
package unnamed;

public final class DecoderInitializedEvent implements TaskRunner.TaskListener {
    public final Task.TaskCallback factory;

    public final String name;
    public final long start, end;

    @Override
    public final void onResult(Object obj) {
        Task task = (Task) obj;

        task.onDecoderInitialized();
        task.onInitialized();
        task.onComponentInitialized();
    }

    public DecoderInitializedEvent(Task.TaskCallback factory, String name, long start, long end) {
        this.factory = factory;
        this.name = name;
        this.start = start;
        this.end = end;
    }
}
