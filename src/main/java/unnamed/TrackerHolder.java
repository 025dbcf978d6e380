/*
 * Singleton Tracker supplier that delegates each get to the supplier CommonUtils.memoize returns
 * for a CachedFactory built around a SideScreenFlag.
 */
package unnamed;

public final class TrackerHolder implements ValueSupplier<Tracker> {
    public static final TrackerHolder INSTANCE = new TrackerHolder();
    public final ValueSupplier<Tracker> delegate =
            CommonUtils.memoize(new CachedFactory<Tracker>(new SideScreenFlag()));

    public TrackerHolder() {
    }

    @Override
    public Tracker get() {
        return delegate.get();
    }
}
