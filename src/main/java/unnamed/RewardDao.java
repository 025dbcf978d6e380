package unnamed;

import androidx.lifecycle.LiveData;

/**
 * Reward table: the single row holding the remaining ad-free coins.
 */
public interface RewardDao {
    /**
     * Returns null while the table is empty, since readReward maps none.
     */
    Reward getRewardEntry();
    LiveData<Reward> getRewards();
    long createRewardEntry(Reward reward);
    void updateRewardEntry(Reward reward);
}
