/*
 * Contract for registering a set of activity lifecycle callbacks.
 */
package unnamed;

import android.app.Application;

public interface LifecycleBinding {

      void register(Application.ActivityLifecycleCallbacks callbacks);
}
