/*
 * Runs SerialTask instances one at a time, in arrival order, on a single-thread pool. enqueue
 * marks each task with this executor as its owner and queues it, and it starts a task only when
 * none is active. After the active task, the next queued task starts only when runNext is called
 * again.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SerialExecutor {
    public final ArrayDeque<SerialTask> pending = new ArrayDeque<>();
    public SerialTask active = null;
    public final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    /**
     * The pool has exactly one thread and an unbounded queue, and the idle thread may be kept for
     * one second.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue);

    public final void enqueue(SerialTask task) {
        task.owner = this;
        this.pending.add(task);
        if (this.active == null) {
            runNext();
        }
    }

    public final void runNext() {
        SerialTask next = this.pending.poll();
        // When the queue is empty, active becomes null, so the next enqueue starts its task
        // straight away.
        this.active = next;
        if (next != null) {
            next.executeOnExecutor(this.executor);
        }
    }
}
