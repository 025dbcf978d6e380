/*
 * Builds a new AppComponent on every get() call by taking one value from each of seven injected
 * providers: context, settings, config, store, executor, cache and client. This factory holds no
 * instance itself, so whether those dependencies are shared between components depends on the
 * providers passed in.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AppComponentFactory implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<Settings> settingsProvider;
    public final Provider<Config> configProvider;
    public final Provider<Store> storeProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<Cache> cacheProvider;
    public final Provider<Client> clientProvider;

    public AppComponentFactory(
            Provider<Context> contextProvider,
            Provider<Settings> settingsProvider,
            Provider<Config> configProvider,
            Provider<Store> storeProvider,
            Provider<Executor> executorProvider,
            Provider<Cache> cacheProvider,
            Provider<Client> clientProvider
    ) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.executorProvider = executorProvider;
        this.cacheProvider = cacheProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        // The providers are called in argument order, so this list must follow the parameter order
        // of the AppComponent constructor. If that order changes, this list must change with it.
        return new AppComponent(
                contextProvider.get(),
                settingsProvider.get(),
                configProvider.get(),
                storeProvider.get(),
                executorProvider.get(),
                cacheProvider.get(),
                clientProvider.get()
        );
    }


}
