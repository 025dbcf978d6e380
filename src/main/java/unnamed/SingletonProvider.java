/*
 * Shared ConfigFlags supplier whose get delegates to a supplier made once per instance by
 * ProviderUtils.memoize over a CachedFactory of ConfigFlagsFactory.
 */
package unnamed;

public final class SingletonProvider implements Supplier<ConfigFlags> {
  public static final SingletonProvider INSTANCE = new SingletonProvider();
  public final Supplier<ConfigFlags> provider;

  public SingletonProvider() {
    this.provider = ProviderUtils.memoize(new CachedFactory<>(new ConfigFlagsFactory()));
  }

  @Override
  public final ConfigFlags get() {
    return provider.get();
  }
}
