package unnamed;

import android.os.Bundle;

/**
 * Stateful object that tracks request timing and counters for one request type.
 */
public final class RequestBackoff {

  /**
   * Identifier for the request type.
   */
  public final String key;

  /**
   * Store that the counters are read from and reset in.
   */
  public final RequestStore store;

  /**
   * Lock object to use for any synchronization needs.
   */
  public final Object lock;

  /**
   * Time of the most recent request.
   */
  public long lastRequestTime = -1;

  /**
   * Time of the first request, or -1 before any.
   */
  public long firstRequestTime = -1;

  /**
   * -1 before the first response. On that first response it is loaded from the store or reset.
   */
  public int remainingBudget = -1;

  /**
   * Starts at -1, so the first counted response brings it to 0.
   */
  public int failureCount = -1;

  public long delayMillis = 0;

  public int sampleCount = 0;

  public int pendingCount = 0;

  /**
   * Create an instance from configuration values.
   */
  public RequestBackoff(String key, RequestStore store) {
    this.lock = new Object();
    this.key = key;
    this.store = store;
  }

  /**
   * Records a request made at {@code request} and updates the counters unless the response
   * extras carry {@code gw} set to 1.
   *
   * @param response Response object.
   */
  public void onResponse(Response response, long request) {
    synchronized (lock) {

      // The store's start time, compared with now to decide whether the stored budget is still
      // fresh.
      long lastUpdate = store.getStartTime();
      long now = Services.instance.clock.now();

      // On the first request, take the stored value unless it is older than the configured window.
      if (firstRequestTime == -1) {
        long windowMs = Config.instance.settings.get(ConfigKeys.REQUEST_WINDOW_MS);
        // For example, with a window of 60000 and a stored time 70000 ms ago, the budget restarts
        // at -1 instead of the stored value.
        if (now - lastUpdate > windowMs) {
          remainingBudget = -1;
        } else {
          remainingBudget = store.getBudget();
        }

        firstRequestTime = request;
      }

      lastRequestTime = request;

      Bundle extra = response.extras;
      // A missing bundle, or gw other than 1 (default 2), counts the response.
      if (extra == null || extra.getInt("gw", 2) != 1) {
        failureCount++;
        remainingBudget++;
        // At 0, for example the first counted response after a reset to -1, the delay is cleared
        // and the store is reset to now.
        if (remainingBudget == 0) {
          delayMillis = 0;
          store.reset(now);
        } else {
          // Otherwise the delay is the time since the store's last recorded time.
          delayMillis = now - store.getLastTime();
        }
      }
    }
  }

  /**
   * Decrements both counters when the flag is enabled.
   */
  public void decrement() {
    // The flag is read outside the lock. When it is off, the counters are not touched.
    if (Flags.instance.get()) {
      synchronized (lock) {
        failureCount--;
        remainingBudget--;
      }
    }
  }
}
