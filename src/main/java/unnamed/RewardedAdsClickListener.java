/*
 * On click, gives haptic feedback. If the fragment already holds a rewarded ad, it asks for
 * confirmation in a dialog whose cancel and see actions both receive the button. Otherwise it
 * shows a not-available message in the home activity's root view.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.ralvitia.android.R;
import com.ralvitia.android.activity.HomeActivity;
import com.ralvitia.android.fragment.AdsRewardsFragment;

import java.util.Objects;

public final class RewardedAdsClickListener implements View.OnClickListener {
    public final AdsRewardsFragment fragment;

    public final Button button;

    public RewardedAdsClickListener(AdsRewardsFragment fragment, Button button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        AdsRewardsFragment fragment = this.fragment;
        Button button = this.button;
        Objects.requireNonNull(fragment);
        v.performHapticFeedback(1);
        // rewardedAd is read at click time, so an ad loaded after an earlier refusal is offered on
        // the next click.
        if (fragment.rewardedAd != null) {
            new AlertDialog.Builder(fragment.requireContext()).setTitle(fragment.getString(
                    R.string.title_display_rewarded_ads)).setMessage(fragment.getString(R.string.confirm_display_rewarded_ads)).setNegativeButton(
                    fragment.getString(R.string.action_cancel),
                    new CancelClickListener(button)).setPositiveButton(fragment.getString(R.string.action_see),
                    new SeeClickListener(fragment, button)).show();
        } else {
            String message = fragment.getString(R.string.info_rewarded_ads_not_available);
            // Casts the host activity to HomeActivity; any other host throws ClassCastException.
            ResourceUtil.showToast(((HomeActivity) fragment.requireActivity()).rootView, message);
        }
    }
}
