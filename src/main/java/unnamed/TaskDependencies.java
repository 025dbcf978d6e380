/*
 * Immutable holder grouping a scheduled executor, an EmptyValue, zh4 options and an r46 provider
 * of oj4; each field is final and assigned only in the constructor.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class TaskDependencies {
    public final ScheduledExecutorService executor;
    public final EmptyValue emptyValue;
    public final zh4 options;
    public final r46<oj4> provider;

    public TaskDependencies(ScheduledExecutorService executor, EmptyValue emptyValue, zh4 options, r46<oj4> provider) {
        this.executor = executor;
        this.emptyValue = emptyValue;
        this.options = options;
        this.provider = provider;
    }
}
