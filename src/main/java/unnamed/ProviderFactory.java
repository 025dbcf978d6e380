/*
 * Factory that builds a new SessionManager on every get call, taking a ConfigData and a
 * ServiceSource from its two injected providers.
 */
package unnamed;

public final class ProviderFactory implements ValueProvider {
    public final InjectionProvider<ConfigData> nodeProvider;
    public final InjectionProvider<ServiceSource> dataProvider;

    public ProviderFactory(InjectionProvider<ConfigData> nodeProvider, InjectionProvider<ServiceSource> dataProvider) {
        this.nodeProvider = nodeProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        ConfigData node = this.nodeProvider.get();
        // The data provider is cast to PreferenceProvider, so any other InjectionProvider
        // implementation fails here with ClassCastException.
        ServiceSource dataStoreService = ((PreferenceProvider) this.dataProvider).get();
        return new SessionManager(node, dataStoreService);
    }
}
