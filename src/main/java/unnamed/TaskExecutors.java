package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Runs the service's load tasks one after another, so their results arrive in the order the
 * commands came in.
 */
public final class TaskExecutors {
    /**
     * SERIAL_EXECUTOR runs one task at a time in submission order, which keeps results in command
     * order.
     */
    public static final TaskExecutors defaultExecutor = new TaskExecutors(AsyncTask.SERIAL_EXECUTOR);

    public final Executor executor;

    public TaskExecutors(Executor executor) {
        this.executor = executor;
    }

    @SafeVarargs
    public final <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        // An AsyncTask can run only once; starting the same task again throws
        // IllegalStateException.
        task.executeOnExecutor(executor, params);
    }

    /**
     * Starts the task; true when the executor accepted it, false when it refused it.
     */
    public boolean tryExecute(AsyncTask<Void, ?, ?> task) {
        try {
            // Only a refusal by the executor is turned into false; other exceptions still
            // propagate.
            task.executeOnExecutor(executor);
            return true;
        } catch (RejectedExecutionException e) {
            return false;
        }
    }
}
