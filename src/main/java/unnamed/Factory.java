/*
 * Supplies a new ProvidedObject on every get call.
 */
package unnamed;

public final class Factory implements ValueProvider {
    @Override
    public final Object get() {
        return new ProvidedObject();
    }
}
