/*
 * On each get, returns the serviceSource of the AdServiceState fetched fresh from the injected
 * provider. The module argument is not kept.
 */
package unnamed;

public final class PreferenceProvider implements ValueProvider<ServiceSource> {

	public final InjectionProvider<AdServiceState> source;

	public PreferenceProvider(ServiceModule module, InjectionProvider<AdServiceState> source) {
		super();
		this.source = source;
	}

	@Override
	public final ServiceSource get() {
		AdServiceState state = this.source.get();
		return state.serviceSource;
	}
}
