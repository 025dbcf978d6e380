/*
 * Provider that returns Shared.INSTANCE's instance field on every get and ignores its module
 * argument.
 */
package unnamed;

public final class SharedInstanceProvider implements ValueProvider {
    @Override
    public final Object get() {
        return Shared.INSTANCE.instance;
    }

    public SharedInstanceProvider(SharedModule module) {
    }
}
