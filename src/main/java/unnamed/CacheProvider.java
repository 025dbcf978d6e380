/*
 * Builds an ExecutorBoundSource bound to the shared background executor, choosing its source by
 * the PREFER_IO_SOURCE feature flag: the IoSource when the flag reads true, otherwise the
 * StoreSource.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class CacheProvider implements ValueProvider {
    public final InjectionProvider<StoreSource> storeProvider;
    public final InjectionProvider<IoSource> ioProvider;

    public CacheProvider(InjectionProvider<StoreSource> storeProvider,
                               InjectionProvider<Executor> executorProvider,
                               InjectionProvider<IoSource> ioProvider) {
        this.storeProvider = storeProvider;
        this.ioProvider = ioProvider;
    }

    @Override
    public Object get() {
        // Both sources are fetched before the flag is read, so each provider's get runs even for
        // the source that ends up unused.
        StoreSource store = this.storeProvider.get();
        BackgroundExecutor constants = ConstantsHolder.executor;
        // Throws NullPointerException if ConstantsHolder.executor has not been set yet.
        Objects.requireNonNull(constants, "Cannot return null from a non-@Nullable @Provides method");
        IoSource io = this.ioProvider.get();

        FeatureFlag<Boolean> flex = FeatureFlags.PREFER_IO_SOURCE;

        return FlagRuntime.instance.flagReader.getValue(flex).booleanValue() ? new ExecutorBoundSource<>(io, constants) :
                new ExecutorBoundSource<>(store, constants);
    }
}
