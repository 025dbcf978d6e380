package unnamed;

/**
 * Ad formats reported with an ad impression.
 */
public enum AdFormatType {
    /**
     * Sole constant, so a switch over this enum has one case.
     */
    INTERSTITIAL
}
