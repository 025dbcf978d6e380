/*
 * Returns the current value of the cached long supplier's result unchanged, as an Object through
 * FlagValueSupplier.
 */
package unnamed;

public final class ConfigLongFlag implements FlagValueSupplier {
    public static final ConfigLongFlag INSTANCE = new ConfigLongFlag();

    @Override // unnamed.FlagValueSupplier
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return CachedLongSupplier.INSTANCE.get().value();
    }
}
