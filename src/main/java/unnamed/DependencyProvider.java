/*
 * Factory provider: every get call reads both injected providers afresh and builds a new
 * ModuleState from config and context, with no caching.
 */
package unnamed;

public final class DependencyProvider implements ValueProvider {
    public final InjectionProvider<ModuleContext> contextProvider;
    public final InjectionProvider<ModuleConfig> configProvider;

    public DependencyProvider(InjectionProvider<ModuleConfig> config, InjectionProvider<ModuleContext> context) {
        this.configProvider = config;
        this.contextProvider = context;
    }

    @Override
    public final Object get() {
        return new ModuleState(this.configProvider.get(), this.contextProvider.get());
    }
}
