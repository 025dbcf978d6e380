/*
 * Returns the memoized result's secondaryValue as an Integer. The cast keeps only the low 32 bits
 * of the long.
 */
package unnamed;

public final class ConfigIntFlagTwo implements FlagValueSupplier {
    public static final ConfigIntFlagTwo INSTANCE = new ConfigIntFlagTwo();

    @Override // unnamed.FlagValueSupplier
    public final Object get() {
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return Integer.valueOf((int) MemoizedSupplier.INSTANCE.get().secondaryValue());
    }
}
