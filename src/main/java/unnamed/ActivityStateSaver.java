/*
 * Captures an activity together with the Bundle it is saving into, so that dispatch can replay
 * that save-state event to any ActivityLifecycleCallbacks handed to it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityStateSaver implements LifecycleBinding {
    public final Activity activity;
    public final Bundle outState;

    public ActivityStateSaver(Activity activity2, Bundle outState2) {
        this.activity = activity2;
        this.outState = outState2;
    }

    @Override
    public final void dispatch(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivitySaveInstanceState(this.activity, this.outState);
    }
}
