/*
 * Builds a new SessionProviderImpl on each create call. Its inputs are the OptionsModule's options
 * and two dependencies, the module itself, a ModuleHolder wrapping it, and an object from the
 * config factory.
 */
package unnamed;

public final class SessionProviderFactory implements ProviderFactory {

    public final ProviderFactory configFactory;
    public final OptionsModule optionsFactory;

    public SessionProviderFactory(OptionsModule optionsFactory, ProviderFactory configFactory) {
        this.optionsFactory = optionsFactory;
        this.configFactory = configFactory;
    }

    @Override
    public final SessionProviderImpl create() {
        OptionsModule optionsModule = optionsFactory;
        ProviderFactory configProvider = configFactory;
        // The config factory is asked again on every call, and a new ModuleHolder is made each
        // time around the same module.
        return new SessionProviderImpl(
                optionsModule.options,
                configProvider.create(),
                optionsModule.firstDependency,
                optionsModule.secondDependency,
                optionsModule,
                new ModuleHolder(optionsModule));
    }
}
