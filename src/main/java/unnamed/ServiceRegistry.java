/*
 * Holds two string-keyed maps, services and providers, storing the references passed in rather
 * than copies.
 */
package unnamed;

import java.util.Map;

public final class ServiceRegistry {
    public final Map<String, ServiceEntry> services;
    public final Map<String, ProviderEntry> providers;

    public ServiceRegistry(Map<String, ServiceEntry> services, Map<String, ProviderEntry> providers) {
        this.services = services;
        this.providers = providers;
    }
}
