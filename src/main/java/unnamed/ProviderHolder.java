/*
 * Holds one ProviderSource reference, set at construction and never changed.
 */
package unnamed;

public final class ProviderHolder {
    public final ProviderSource provider;

    public ProviderHolder(ProviderSource provider2) {
        this.provider = provider2;
    }
}
