package unnamed;

/**
 * Throttle with numbered states; state 3 falls back to state 1 once a configured time has passed.
 */
public final class ThrottleState {
  public final Object lock = new Object();
  /**
   * Starts in state 1. Only state 3 expires, and only state 3 records a timestamp.
   */
  public volatile int state = 1;
  public volatile long stateChangedAt = 0;

  public final Clock clock;

  /**
   * Create a throttle state instance.
   */
  public ThrottleState(Clock clock) {
    this.clock = clock;
  }

  /**
   * Moves to {@code toState} if the current state is {@code fromThreshold}.
   */
  public void transition(int fromThreshold, int toState) {
    // Expiry runs first, so a stale state 3 reads as 1 before the threshold comparison.
    expireIfStale();
    long now = clock.now();
    synchronized (lock) {
      if (state != fromThreshold) {
        return;
      }

      // Only an exact match on fromThreshold moves the state; any other current state leaves it
      // unchanged.
      this.state = toState;
      if (state == 3) {
        stateChangedAt = now;
      }
    }
  }

  public void expireIfStale() {
    long now = clock.now();
    synchronized (lock) {
      if (state != 3) {
        return;
      }

      // For example, entering state 3 at 1000 with a timeout of 500 expires once the clock reads
      // 1500 or later.
      long expires = stateChangedAt
          + Config.instance.settings.get(ConfigKeys.THROTTLE_TIMEOUT_MS);
      if (expires <= now) {
        state = 1;
      }
    }
  }
}
