/*
 * A shared instance hands out one memoized PlaybackCapabilities, created from
 * DefaultPlaybackCapabilities through a CachedFactory. ensureInitialized forces that first get and
 * always returns true.
 */
package unnamed;

/**
 * Supplies {@link PlaybackCapabilities} from a memoized delegate.
 */
public final class ConfigSupplier implements ValueSupplier<PlaybackCapabilities> {

	public static final ConfigSupplier instance = new ConfigSupplier();

	public static boolean ensureInitialized()
	{
		instance.get().isEnded();
		return true;
	}
	public final ValueSupplier<PlaybackCapabilities> delegate;
	
	public ConfigSupplier() {
		DefaultPlaybackCapabilities capabilities = new DefaultPlaybackCapabilities();
		CachedFactory cf = new CachedFactory<>(capabilities);
		this.delegate = CommonUtils.memoize(cf);
	}

	@Override
	public final PlaybackCapabilities get() {
		return this.delegate.get();
	}
}
