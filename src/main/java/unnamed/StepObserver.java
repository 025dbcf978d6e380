package unnamed;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.ralvitia.android.activity.HomeActivity;
import com.ralvitia.android.activity.MainActivity;

/**
 * Receives every startup step merged by MainActivity's mediator: shows the current text on the
 * subtitle and, once the load is done, opens HomeActivity in place of MainActivity.
 */
public final class StepObserver implements Observer<Integer> {
    // The same codes as the loader's status: running, done, failed.
    public static final int STEP_LOADING = 0;
    public static final int STEP_DONE = 1;
    public static final int STEP_FAILED = -1;

    public final MainActivity activity;

    public StepObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer step) {
        // The subtitle is refreshed from the builder on every step, whatever its value.
        activity.subTitleView.setText(activity.textBuilder.toString());
        // The loader is queued by both ViewModels, so "done" can arrive twice; start home once.
        if (step == STEP_DONE && !activity.isFinishing()) {
            activity.startActivity(new Intent(activity, HomeActivity.class));
            // Finished so Back from the home screen does not return to the loading screen.
            activity.finish();
        }
    }
}
