package unnamed;

import com.ralvitia.android.activity.HomeActivity;

/**
 * Hilt base of HomeActivity: the component plumbing of BaseActivity, injecting HomeActivity instead.
 */
public abstract class BaseNavigationActivity extends BaseActivity {
    @Override
    public void inject() {
        // The flag is set before injecting, so repeated calls inject only once.
        if (!injected) {
            injected = true;
            ((ActivityComponentBase) generatedComponent()).injectHomeActivity((HomeActivity) this);
        }
    }
}
