/*
 * Returns the memoized result's primaryValue as an Integer. The cast keeps only the low 32 bits of
 * the long.
 */
package unnamed;

public final class ConfigIntFlagOne implements FlagValueSupplier {
    public static final ConfigIntFlagOne INSTANCE = new ConfigIntFlagOne();

    @Override // unnamed.FlagValueSupplier
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return Integer.valueOf((int) MemoizedSupplier.INSTANCE.get().primaryValue());
    }
}
