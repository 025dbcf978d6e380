package unnamed;

/**
 * Module instance the application component holds; its database and DAO bindings are built
 * inline in AppComponent.
 */
public final class AppModule {
}
