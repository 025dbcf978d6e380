/*
 * Factory that builds a new AdTaskFactory on each create call, from an AdComponent taken from the
 * first provider and an ExecutionService obtained from the second.
 */
package unnamed;

public final class CombinedProvider implements InstanceFactory {
    public final InjectionProvider<AdComponent> firstProvider;
    public final InjectionProvider<ExecutionService> secondProvider;

    public CombinedProvider(InjectionProvider<AdComponent> injectionProvider, InjectionProvider<ExecutionService> injectionProvider2) {
        this.firstProvider = injectionProvider;
        this.secondProvider = injectionProvider2;
    }

    @Override
    public final Object create() {
        AdComponent component = this.firstProvider.get();
        // The second provider must be an ExecutionServiceProvider; otherwise this cast throws
        // ClassCastException.
        ExecutionService service = ((ExecutionServiceProvider) this.secondProvider).provideService();

        return new AdTaskFactory(component, service);
    }
}
