package unnamed;

import android.content.DialogInterface;
import android.widget.Button;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ralvitia.android.fragment.AdsRewardsFragment;

/**
 * Shows the loaded rewarded ad; the button stays disabled until a new ad is loaded.
 */
public final class SeeClickListener implements DialogInterface.OnClickListener {
    public final AdsRewardsFragment fragment;
    public final Button button;

    public SeeClickListener(AdsRewardsFragment fragment, Button button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        button.performHapticFeedback(1);
        // An ad must already be loaded: with none, the show call below throws.
        RewardedAd rewardedAd = fragment.rewardedAd;
        // An ad is shown once: the field is cleared before showing so a second tap cannot reuse it.
        fragment.rewardedAd = null;
        // Stays disabled until RewardedAdContentCallback enables it after the ad closes or fails
        // to show.
        button.setEnabled(false);
        rewardedAd.show(fragment.requireActivity(), new RewardEarnedListener(fragment));
    }
}
