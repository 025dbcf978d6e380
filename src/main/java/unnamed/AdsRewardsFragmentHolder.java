/*
 * Holds one rewards fragment reference, fixed at construction and never replaced.
 */
package unnamed;

import com.ralvitia.android.fragment.AdsRewardsFragment;

public final class AdsRewardsFragmentHolder {
    public final AdsRewardsFragment fragment;

    public AdsRewardsFragmentHolder(AdsRewardsFragment fragment) {
        this.fragment = fragment;
    }
}
