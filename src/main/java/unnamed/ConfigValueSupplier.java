/*
 * Singleton supplier whose get returns whatever the object held by MemoizedSupplier.INSTANCE
 * yields at each call.
 */
package unnamed;

public final class ConfigValueSupplier implements FlagSupplier {
    public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();

    @Override
    public final Object get() {
        Flag<Long> flag = FlagKeys.valueFlag;
        return MemoizedSupplier.INSTANCE.get().get();
    }
}
