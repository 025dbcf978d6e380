/*
 * Stateless singleton supplier: each get call returns readValue from the object held by the shared
 * MemoizedSupplier instance.
 */
package unnamed;

public final class AdsFlagSupplier implements ValueSupplier {
    public static final AdsFlagSupplier INSTANCE = new AdsFlagSupplier();

    @Override
    public final Object get() {
        ConfigValue<Long> setting = MeasurementConfig.longSetting;
        return MemoizedSupplier.INSTANCE.get().readValue();
    }
}
