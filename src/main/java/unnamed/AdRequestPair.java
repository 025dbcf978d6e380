/*
 * Holder with two final fields pairing a LanguageTag, named adRequest, with an AdConfig; neither
 * is null-checked.
 */
package unnamed;

public final class AdRequestPair {
    public final LanguageTag adRequest;
    public final AdConfig adConfig;

    public AdRequestPair(LanguageTag adRequest, AdConfig adConfig) {
        this.adRequest = adRequest;
        this.adConfig = adConfig;
    }
}
