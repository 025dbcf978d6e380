package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ralvitia.android.activity.HomeActivity;
import com.ralvitia.android.fragment.HomeFragment;

/**
 * Follows the rewards: while ad-free minutes (coins) are left, the rewards badge shows them and
 * the home ads and the interstitials are off.
 */
public final class HomeAdsObserver implements Observer<Reward> {
    public final HomeFragment fragment;

    public HomeAdsObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Reward reward) {
        // A null reward or no coins means ads: no badge number, cards visible.
        boolean adFree = reward != null && reward.coins > 0;
        if (adFree) {
            fragment.badgeDrawable.setNumber(reward.coins);
        } else {
            fragment.badgeDrawable.clearNumber();
        }
        // Both cards and the activity's adsDisabled flag follow the same adFree value, so they
        // never disagree.
        fragment.adCardMedium.setVisibility(adFree ? View.GONE : View.VISIBLE);
        fragment.adCardBanner.setVisibility(adFree ? View.GONE : View.VISIBLE);
        ((HomeActivity) fragment.requireActivity()).adsDisabled = adFree;
    }
}
