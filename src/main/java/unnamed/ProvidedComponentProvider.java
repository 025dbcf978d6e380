/*
 * Provider that ignores its module argument and builds a new ProvidedComponent on every get call.
 */
package unnamed;

public final class ProvidedComponentProvider implements ValueProvider {
    public ProvidedComponentProvider(ProvidedComponentModule module) {
    }

    @Override
    public final Object get() {
        return new ProvidedComponent();
    }
}
