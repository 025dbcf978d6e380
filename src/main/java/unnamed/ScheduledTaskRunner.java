/*
 * Specializes ScheduledRunnerBase for ScheduledTask, passing the background executor, the single
 * scheduled executor and the scheduler manager straight to the base class.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledTaskRunner extends ScheduledRunnerBase<ScheduledTask> {
    public ScheduledTaskRunner(final BackgroundExecutor constants, final ScheduledExecutorService singleExecutor,
                               SchedulerManager schedulerManager) {
        super(constants, singleExecutor, schedulerManager);
    }
}
