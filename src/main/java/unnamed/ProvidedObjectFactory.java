/*
 * Injection factory: on each get it wraps the provider's ValueSource in a new AsyncValueSource
 * bound to the shared ConstantsHolder executor.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ProvidedObjectFactory implements InjectionFactory {

	public final InjectionProvider<ValueSource> provider;

	public ProvidedObjectFactory(
			InjectionProvider<ValueSource> provider, InjectionProvider<Executor> executor) {
			this.provider = provider;
		}

	@Override
    public final Object get() {
        ValueSource source = provider.get();
        EmptyValue executor = ConstantsHolder.executor;
        // Throws NullPointerException with this message while the shared executor is still null.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return new AsyncValueSource<>(source, executor);
    }
}
