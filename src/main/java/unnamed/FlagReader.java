/*
 * Each readFlag call returns the value of the flag currently supplied by the registry's provider,
 * through the shared INSTANCE.
 */
package unnamed;

public final class FlagReader implements FlagSupplier {

    public static final FlagReader INSTANCE = new FlagReader();

    @Override
    public final Object readFlag() {
        FlagKey<Long> flag = FlagKeys.longFlag;
        Flag flag2 = FlagRegistry.instance
                .provider
                .get();
        return flag2.value();
    }
}
