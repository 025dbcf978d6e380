/*
 * Checks whether an integer code names one of the twelve AdInitiator constants. Callers use it
 * through the shared EnumValueChecker instance.
 */
package unnamed;

public final class AdFormatValidator implements EnumValueChecker {
    /**
     * The class keeps no state, so one shared instance serves every caller.
     */
    public static final EnumValueChecker INSTANCE = new AdFormatValidator();

    @Override // unnamed.EnumValueChecker
    public final boolean isKnown(int i) {
        AdInitiator initiator;
        // Codes 0 through 11 each map to a constant. For example, 7 selects REWARD_BASED_VIDEO_AD,
        // which is non-null, so the method returns true.
        switch (i) {
            case 0:
                initiator = AdInitiator.AD_INITIATER_UNSPECIFIED;
                break;
            case 1:
                initiator = AdInitiator.BANNER;
                break;
            case 2:
                initiator = AdInitiator.DFP_BANNER;
                break;
            case 3:
                initiator = AdInitiator.INTERSTITIAL;
                break;
            case 4:
                initiator = AdInitiator.DFP_INTERSTITIAL;
                break;
            case 5:
                initiator = AdInitiator.NATIVE_EXPRESS;
                break;
            case 6:
                initiator = AdInitiator.AD_LOADER;
                break;
            case 7:
                initiator = AdInitiator.REWARD_BASED_VIDEO_AD;
                break;
            case 8:
                initiator = AdInitiator.BANNER_SEARCH_ADS;
                break;
            case 9:
                initiator = AdInitiator.GOOGLE_MOBILE_ADS_SDK_ADAPTER;
                break;
            case 10:
                initiator = AdInitiator.APP_OPEN;
                break;
            case 11:
                initiator = AdInitiator.REWARDED_INTERSTITIAL;
                break;
            // Any other code, such as -1 or 12, leaves the result null, so the method reports it
            // as unknown.
            default:
                initiator = null;
                break;
        }
        return initiator != null;
    }
}
