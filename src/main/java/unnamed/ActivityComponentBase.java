package unnamed;

import com.ralvitia.android.activity.HomeActivity;
import com.ralvitia.android.activity.MainActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component: it injects the activities, supplies their ViewModel factory and builds
 * the fragment components.
 */
public abstract class ActivityComponentBase implements ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {

    /**
     * BaseActivity.inject calls injectMainActivity; each activity class needs its own method,
     * since Dagger injects by declared type.
     */
    public abstract void injectHomeActivity(HomeActivity homeActivity);

    public abstract void injectMainActivity(MainActivity mainActivity);
}
