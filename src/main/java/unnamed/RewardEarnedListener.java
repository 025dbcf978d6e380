package unnamed;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.fragment.AdsRewardsFragment;

import java.util.Date;

/**
 * Adds the reward's coins to the Reward row; the row's date (last count) stays, so the worker's
 * minute count is not reset. Without a row yet, one is created with the reward's coins.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final AdsRewardsFragment fragment;

    public RewardEarnedListener(AdsRewardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        final RewardDao rewardDao = fragment.viewModel.repository.rewardDao;
        // The amount is read here, so the background task does not need the reward item.
        final int amount = rewardItem.getAmount();
        // Reading and writing the row leave the ad callback's thread.
        AppDatabase.executorService.execute(() -> {
            Reward reward = rewardDao.getRewardEntry();
            if (reward == null) {
                reward = new Reward();
                // Fixed id 1, the key every later update of this single row matches.
                reward.id = 1;
                reward.coins = amount;
                reward.date = new Date();
                rewardDao.createRewardEntry(reward);
            } else {
                // Only coins change; the stored date stays as last counted.
                reward.coins += amount;
                rewardDao.updateRewardEntry(reward);
            }
        });
    }
}
