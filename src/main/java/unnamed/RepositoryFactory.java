/*
 * Provider that builds a Repository by passing an AppConfig and a Context to the static
 * authService's create method. It fails with a NullPointerException if the service or the created
 * repository is null.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class RepositoryFactory implements ValueProvider {

    public final InjectionProvider<AppConfig> appConfigProvider;
    public final InjectionProvider<Context> contextProvider;

    public RepositoryFactory(
            InjectionProvider<AppConfig> appConfigProvider,
            InjectionProvider<Context> contextProvider,
            InjectionProvider<AuthService> authServiceProvider) {
        this.appConfigProvider = appConfigProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        AppConfig appConfig = appConfigProvider.get();
        // Requires the context provider to be a ContextHolder; any other implementation fails this
        // cast.
        Context context = ((ContextHolder) this.contextProvider).getContext();
        AuthService authService = ConstantsHolder.authService;
        Objects.requireNonNull(authService, "Cannot return null from a non-@Nullable @Provides method");
        Repository repository = authService.create(new RepositoryProvider(appConfig, context));
        Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
