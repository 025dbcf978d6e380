package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ralvitia.android.R;
import com.ralvitia.android.fragment.AdsRewardsFragment;

import java.text.DateFormat;

/**
 * Shows the coins left and when they were last counted.
 */
public final class RewardsObserver implements Observer<Reward> {
    public final AdsRewardsFragment fragment;

    public RewardsObserver(AdsRewardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Reward reward) {
        // Before the worker's first run there is no row yet: no coins, never counted.
        fragment.coinText.setText(String.valueOf(reward == null ? 0 : reward.coins));
        // Formatted in the default locale, with a medium date and a short time.
        if (reward != null && reward.date != null) {
            fragment.dateText.setText(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(reward.date));
        } else {
            fragment.dateText.setText(R.string.library_rewards_no_date);
        }
        // Shown on every update, even without a row, next to the no-date text.
        fragment.dateLegendText.setVisibility(View.VISIBLE);
    }
}
