/*
 * Provider that builds a Set from the injected ModuleState and the shared ConstantsHolder value
 * through SetModule.provideSet, rejecting null at both steps.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SetFactory implements ValueProvider {
    public final InjectionProvider<ModuleState> stateProvider;

    public SetFactory(SetModule module, InjectionProvider<ModuleState> stateProvider, InjectionProvider<Executor> executorProvider) {
        this.stateProvider = stateProvider;
    }

    @Override
    public Object get() {
        ModuleState fragment = this.stateProvider.get();
        EmptyValue throwable = ConstantsHolder.value;
        // Fails fast with NullPointerException if the static value is unset, before provideSet is
        // ever called.
        Objects.requireNonNull(throwable, "Cannot return null from a non-@Nullable @Provides method");
        Set observer = SetModule.provideSet(fragment, throwable);
        Objects.requireNonNull(observer, "Cannot return null from a non-@Nullable @Provides method");
        return observer;
    }
}
