/*
 * Builds a new Session on each get from the app state provider and a config taken from
 * provideConfig. The config provider must be a SessionConfigProvider, or the cast fails.
 */
package unnamed;

public final class SessionProvider2 implements ValueProvider {
	
	public final InjectionProvider<AppState> appProvider;
	public final InjectionProvider<SessionConfig> configProvider;
	
	public SessionProvider2(InjectionProvider<AppState> app, InjectionProvider<SessionConfig> config)
	{
		appProvider = app;
		configProvider = config;
	}
	
	@Override
	public final Object get()
	{
		AppState app = appProvider.get();
		SessionConfig config = ((SessionConfigProvider)configProvider).provideConfig();
		return new Session(app, config);
	}
	
}
