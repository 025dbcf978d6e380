/*
 * Value provider whose get asks the injected provider for a Dependency on each call and wraps it
 * in a new Box paired with ConstantsHolder.DEFAULT.
 */
package unnamed;

public final class ProviderAdapter implements ValueProvider {
   public final InjectionProvider<Dependency> provider;

   public ProviderAdapter(Module module, InjectionProvider<Dependency> provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      Dependency dependency = this.provider.get();
      return new Box<>(dependency, ConstantsHolder.DEFAULT);
   }
}
