package unnamed;

/**
 * Supplies the current flag value from FlagService as a shared singleton.
 */
public final class FeatureFlagProvider implements ValueSupplier {
    public static final FeatureFlagProvider INSTANCE = new FeatureFlagProvider();

    @Override
    public final Object get() {
        // touching the flag makes sure the flag holder is initialized
        Flag<Long> flag = Flags.defaultFlag;
        return FlagService.supplier.get().getValue();
    }
}
