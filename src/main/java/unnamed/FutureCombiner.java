package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds combined tasks from a single input or from several inputs.
 */
public abstract class FutureCombiner<InputCombinerT> {

	/**
	 * Wraps a single input future together with the given combiner value.
	 */
	public final <T0> SingleTaskBuilder<T0> whenSingle(
			InputCombinerT combinerFn, Task2<T0> futureInput) {
		// The single future is passed both alone and as a one-element list.
		return new SingleTaskBuilder<>(this, combinerFn,
				futureInput, Collections.singletonList(futureInput), futureInput);
	}

	/**
	 * Wraps all given input futures together with the given combiner value.
	 */
	public final TaskBuilder whenAll(
			InputCombinerT combinerFn, Task2<?>... futureInputs) {
		// Arrays.asList wraps the varargs array without copying, so the list has a fixed size.
		return new TaskBuilder(this, combinerFn, Arrays.asList(futureInputs));
	}

	/**
	 * A shared, already completed future holding null.
	 */
	public static final Task2<?> IMMEDIATE_NULL_FUTURE = Tasks2.immediate(null);
	public final ScheduledExecutorService scheduledExecutor;
	public final EmptyValue executor;

	public final ResultAggregator<InputCombinerT> aggregator;

	public FutureCombiner(EmptyValue executor, ScheduledExecutorService scheduledExecutor,
	                      ResultAggregator<InputCombinerT> aggregator) {
		this.executor = executor;
		this.scheduledExecutor = scheduledExecutor;
		this.aggregator = aggregator;
	}

}
