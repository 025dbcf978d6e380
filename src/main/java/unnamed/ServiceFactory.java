/*
 * Provider that builds a new ServiceComponent on each get call. Most dependencies come from their
 * providers' get, but the context and HA settings come from casting those providers to concrete
 * factory types. The session comes from SessionModule.provideSession and the session helper is a
 * new SessionHelper, so each component gets its own.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements ProviderFactory {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<Executor> executorProvider;
    public final ValueProvider<Scheduler> schedulerProvider;
    public final ValueProvider<HaSettings> haProvider;
    public final ValueProvider<Session> sessionProvider;
    public final ValueProvider<Uploader> uploaderProvider;
    public final ValueProvider<ConfigStore> configProvider;
    public final ValueProvider<NetworkClient> networkProvider;
    public final ValueProvider<Worker> workerProvider;

    public ServiceFactory(ValueProvider<Context> context, ValueProvider<Executor> executor, ValueProvider<Scheduler> scheduler, ValueProvider<HaSettings> ha, ValueProvider<Session> session, ValueProvider<SessionHelper> helper, ValueProvider<Uploader> uploader, ValueProvider<ConfigStore> config, ValueProvider<NetworkClient> network, ValueProvider<Worker> worker) {
        this.contextProvider = context;
        this.executorProvider = executor;
        this.schedulerProvider = scheduler;
        this.haProvider = ha;
        this.sessionProvider = session;
        this.uploaderProvider = uploader;
        this.configProvider = config;
        this.networkProvider = network;
        this.workerProvider = worker;
    }

    @Override
    public final Object get() {
        // These casts require the context and HA providers to be a ContextFactory and a
        // HaSettingsFactory; other types fail with ClassCastException when get is called.
        return new ServiceComponent(((ContextFactory) contextProvider).provideContext(), executorProvider.get(), schedulerProvider.get(),
                ((HaSettingsFactory) haProvider).provideHaSettings(), SessionModule.provideSession(),
                new SessionHelper(), uploaderProvider.get(), configProvider.get(), networkProvider.get(), workerProvider.get());
    }
}
