package unnamed;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Preference change listener that fires the trigger of every subscription watching the changed
 * key for its type.
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
  public final PreferenceRegistry registry;
  public final String type;

  /**
   * Create a new listener, attached to a registry.
   *
   * @param registry Owning registry.
   * @param type Owning subscription type.
   */
  public PreferenceChangeListener(PreferenceRegistry registry, String type) {
    this.registry = registry;
    this.type = type;
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    // Locks the registry so the subscription list cannot change while it is being iterated.
    synchronized (registry) {
      for (Subscription p : registry.subscriptions) {
        PreferenceRegistry owner = p.registry;
        Map keysByType = p.keysByType;
        Objects.requireNonNull(owner);
        // A subscription fires only when it has a key set for this listener's type and that set
        // contains the changed key.
        if (!keysByType.containsKey(type) || !((Set) keysByType.get(type)).contains(key)) {
          continue;
        }
        ChangeTrigger trigger = owner.trigger;
        // The trigger is called with -1 and the current time from the trigger's own clock.
        trigger.listener.onTriggered(-1, trigger.clock.now());
      }
    }
  }
}
