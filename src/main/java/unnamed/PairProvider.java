/*
 * Builds a new ComponentPair on every get, combining a component from the source provider with a
 * freshly created AdRequestInfo.
 */
package unnamed;

public final class PairProvider implements ValueProvider {
    public final InjectionProvider<SourceComponent> sourceProvider;
    public final InjectionProvider<AdRequestInfo> signalsProvider;

    public PairProvider(InjectionProvider<SourceComponent> sourceProvider, InjectionProvider<AdRequestInfo> signalsProvider) {
        this.sourceProvider = sourceProvider;
        this.signalsProvider = signalsProvider;
    }

    @Override // unnamed.ValueProvider
    public final Object get() {
        SourceComponent source = this.sourceProvider.get();
        // The signals provider must actually be an AdRequestInfoFactory, or the cast throws
        // ClassCastException. Its create method is called in place of get.
        AdRequestInfo info = ((AdRequestInfoFactory) this.signalsProvider).create();
        return new ComponentPair(source, info);
    }
}
