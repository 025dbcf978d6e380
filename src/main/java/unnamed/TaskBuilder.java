/*
 * Builds a ChainedTask that runs a callable after the dependency futures, sharing the builder's
 * executors and lock.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class TaskBuilder {
    public final TaskExecutors executors;
    public final Object lock;
    public final List<ObservableFuture<?>> dependencies;

    public TaskBuilder(TaskExecutors executors, Object lock, List dependencies) {
        this.executors = executors;
        this.lock = lock;
        this.dependencies = dependencies;
    }

    public final <O> ChainedTask<O> createTask(Callable<O> callable) {
        CompletionCombiner combiner = FutureUtils.whenAllComplete(this.dependencies);
        // One combiner yields two futures: a no-op result run on the direct executor, and the
        // callable's result run on the executors' executor; both go to ChainedTask with the
        // dependency list.
        ObservableFuture completion = combiner.call(NoOpCallable.INSTANCE, ConstantsHolder.DIRECT_EXECUTOR);
        return new ChainedTask<>(this.executors, this.lock, completion, this.dependencies, combiner.call(callable, executors.executor));
    }
}
