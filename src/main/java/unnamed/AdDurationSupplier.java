/*
 * Singleton FlagSupplier whose getDurationMillis returns durationMillis() from the object
 * MemoizedSupplier.INSTANCE.get() yields.
 */
package unnamed;

public final class AdDurationSupplier implements FlagSupplier {
    public static final AdDurationSupplier INSTANCE = new AdDurationSupplier();

    @Override // unnamed.FlagSupplier
    public final Object getDurationMillis() {
        FlagKey<Long> flagKey = FlagKeys.adDuration;
        return MemoizedSupplier.INSTANCE.get().durationMillis();
    }
}
