/*
 * Rewrites the start screen's subtitle text with each progress value and re-emits the loading
 * step.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.ralvitia.android.R;
import com.ralvitia.android.activity.MainActivity;

/**
 * Shows the loader's progress (0..100) on the subtitle.
 */
public final class ProgressObserver implements Observer<Integer> {
    public final MainActivity activity;

    public ProgressObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer progress) {
        // Clearing first keeps only the latest line; for example, the text for 40 replaces the
        // text for 35.
        activity.textBuilder.setLength(0);
        activity.textBuilder.append(activity.getString(R.string.start_progress, progress));
        activity.mediator.setValue(StepObserver.STEP_LOADING);
    }
}
