package unnamed;

/**
 * Module instance the application component holds; it has no bindings of its own.
 */
public final class ServiceModule {
}
