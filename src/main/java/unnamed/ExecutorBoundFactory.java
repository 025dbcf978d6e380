/*
 * Provider that wraps a constant TaskExecutor together with a dependency from dependencyProvider
 * in a new ExecutorWrapper on each get.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecutorBoundFactory implements ValueProvider {
  public final InjectionProvider<Executor> executorProvider;

  public final InjectionProvider<Dependency> dependencyProvider;

  public ExecutorBoundFactory(
      InjectionProvider<Executor> executorProvider,
      InjectionProvider<Dependency> dependencyProvider) {
    this.executorProvider = executorProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public Object get() {
    TaskExecutor executor = ConstantsHolder.EMPTY;
    Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
    // dependencyProvider must be a DependencySource, or this cast throws ClassCastException.
    return new ExecutorWrapper(
        executor, ((DependencySource) dependencyProvider).get());
  }
}
