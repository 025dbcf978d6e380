/*
 * Supports no class: isSupported always answers false, and getInfo throws IllegalStateException.
 */
package unnamed;

public final class NullRegistry implements ClassRegistry {
    @Override
    public final Type getInfo(Class<?> cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return false;
    }
}
