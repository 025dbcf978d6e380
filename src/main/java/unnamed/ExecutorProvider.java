/*
 * Provider that builds a new ExecutorResult on each get from the shared ConstantsHolder.VALUE and
 * a TaskConfig from configProvider. If the constant is null, get fails with a NullPointerException
 * that carries the provides-method message.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecutorProvider implements ValueProvider {

    public final InjectionProvider<TaskConfig> configProvider;

    public ExecutorProvider(InjectionProvider<Executor> executorProvider, InjectionProvider<TaskConfig> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        EmptyValue emptyValue = ConstantsHolder.VALUE;
        Objects.requireNonNull(emptyValue, "Cannot return null from a non-@Nullable @Provides method");
        return new ExecutorResult(emptyValue, configProvider.get());
    }
}
