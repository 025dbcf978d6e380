/*
 * Provides the Set built by SetModule.provide from the injected module state and the shared
 * background executor.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProvider implements ValueProvider {
    public final InjectionProvider<ModuleState> moduleStateProvider;

    public SetProvider(SetModule setModule, InjectionProvider<ModuleState> injectionProvider,
                                 InjectionProvider<Executor> executorProvider) {
        this.moduleStateProvider = injectionProvider;
    }

    @Override
    public Object get() {
        ModuleState moduleState = this.moduleStateProvider.get();
        BackgroundExecutor constants = ConstantsHolder.executor;
        // Null checks run both on the executor before the call and on the returned set. Each check
        // throws NullPointerException with the same message.
        Objects.requireNonNull(constants, "Cannot return null from a non-@Nullable @Provides method");
        Set set = SetModule.provide(moduleState, constants);
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
