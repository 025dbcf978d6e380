/*
 * Builds a new ManagedService on each get call, passing the values from the injected providers in
 * constructor order. The context and prefs are obtained by casting to ContextProvider and
 * PrefsProvider, so those two providers must be of those concrete types or get throws
 * ClassCastException. The background executor is read from ConstantsHolder.executor at call time.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

public final class ManagedServiceProvider implements ValueProvider {
    public final InjectionProvider<SourceComponent> sourceProvider;
    public final InjectionProvider<Context> contextProvider;
    public final InjectionProvider<Clock> clockProvider;
    public final InjectionProvider<EventBus<BusEvent>> eventBusProvider;
    public final InjectionProvider<ScheduledExecutorService> executorProvider;
    public final InjectionProvider<HostComponent> hostProvider;
    public final InjectionProvider<StorageComponent> storageProvider;
    public final InjectionProvider<NetworkComponent> networkProvider;
    public final InjectionProvider<PrefsComponent> prefsProvider;

    /**
     * Each provider is stored without being called, so values are fetched fresh on every get.
     */
    public ManagedServiceProvider(InjectionProvider<SourceComponent> sourceProvider,
                               InjectionProvider<Context> contextProvider,
                               InjectionProvider<Clock> clockProvider,
                               InjectionProvider<EventBus<BusEvent>> eventBusProvider,
                               InjectionProvider<BackgroundExecutor> constantsProvider,
                               InjectionProvider<ScheduledExecutorService> executorProvider,
                               InjectionProvider<HostComponent> hostProvider,
                               InjectionProvider<StorageComponent> storageProvider,
                               InjectionProvider<NetworkComponent> networkProvider,
                               InjectionProvider<PrefsComponent> prefsProvider) {
        this.sourceProvider = sourceProvider;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
        this.hostProvider = hostProvider;
        this.storageProvider = storageProvider;
        this.networkProvider = networkProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public Object get() {
        // Arguments are evaluated left to right. A null ConstantsHolder.executor therefore throws
        // NullPointerException only after the source, context, clock and event bus have already
        // been obtained.
        return new ManagedService(
                sourceProvider.get(),
                ((ContextProvider) contextProvider).context(),
                clockProvider.get(),
                eventBusProvider.get(),
                Objects.requireNonNull(ConstantsHolder.executor, "Cannot return null from a non-@Nullable @Provides method"),
                executorProvider.get(),
                hostProvider.get(),
                storageProvider.get(),
                networkProvider.get(),
                ((PrefsProvider) prefsProvider).prefs()
        );
    }
}
