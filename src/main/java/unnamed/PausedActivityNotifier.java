/*
 * Lifecycle binding that forwards a pause event for one captured activity to whichever
 * ActivityLifecycleCallbacks it is dispatched to.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class PausedActivityNotifier implements LifecycleBinding {
    public final Activity activity;

    public PausedActivityNotifier(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(Application.ActivityLifecycleCallbacks callback) {
        callback.onActivityPaused(activity);
    }
}
