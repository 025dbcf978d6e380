package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ralvitia.android.fragment.AdsRewardsFragment;

/**
 * Once the rewarded ad is closed (or could not show), the next one is loaded and the button is
 * usable again.
 */
public final class RewardedAdContentCallback extends FullScreenContentCallback {
    public final AdsRewardsFragment fragment;

    public RewardedAdContentCallback(AdsRewardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        reload();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e(AdsRewardsFragment.TAG, "Rewarded Ad failed to show: " + adError.getMessage());
        reload();
    }

    private void reload() {
        // Cleared on both paths so a dismissed or failed ad is never shown again.
        fragment.rewardedAd = null;
        // With the view destroyed there is no button to enable, and no new ad is loaded.
        if (fragment.getView() != null) {
            fragment.getView().findViewById(com.ralvitia.android.R.id.displayAdButton).setEnabled(true);
            fragment.loadRewardedAd();
        }
    }
}
