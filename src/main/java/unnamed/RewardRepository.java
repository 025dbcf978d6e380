package unnamed;

/**
 * The reward repository: access to the single Reward row that RewardWorker counts down and the
 * rewards screen shows.
 */
public final class RewardRepository {
    /**
     * Not set here; it is assigned after construction.
     */
    public RewardDao rewardDao;
}
