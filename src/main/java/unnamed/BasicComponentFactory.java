/*
 * Supplies a new BasicComponent on every get call, with no caching.
 */
package unnamed;

public final class BasicComponentFactory implements ValueProvider {
    @Override
    public Object get() {
        return new BasicComponent();
    }
}
