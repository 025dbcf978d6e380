package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * Runs the service's load tasks one after another, so their results arrive in the order the
 * commands came in.
 */
public final class TaskExecutors {
    public static final TaskExecutors defaultExecutor = new TaskExecutors(AsyncTask.SERIAL_EXECUTOR);

    public final Executor executor;

    public TaskExecutors(Executor executor) {
        this.executor = executor;
    }

    @SafeVarargs
    public final <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        task.executeOnExecutor(executor, params);
    }

    /**
     * Starts the task; true only when it has already finished, so the caller detaches the result
     * otherwise.
     */
    public boolean tryExecute(AsyncTask<Void, ?, ?> task) {
        task.executeOnExecutor(executor);
        return task.getStatus() == AsyncTask.Status.FINISHED;
    }
}
