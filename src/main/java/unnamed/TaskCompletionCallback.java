/*
 * Task listener that, on completion, casts the completed object to Task and calls its dispatch
 * method.
 */
package unnamed;

public final class TaskCompletionCallback implements TaskRunner.TaskListener {
    public final Task.TaskCallback completionListener;
    public final NetworkClient networkClient;
    public final Storage storage;

    public TaskCompletionCallback(Task.TaskCallback completionListener,
                                  NetworkClient networkClient,
                                  Storage storage) {
        this.completionListener = completionListener;
        this.networkClient = networkClient;
        this.storage = storage;
    }

    /**
     * The argument must be a Task; anything else throws ClassCastException and null throws
     * NullPointerException.
     */
    @Override
    public void onCompleted(Object task) {
        ((Task) task).dispatch();
    }
}
