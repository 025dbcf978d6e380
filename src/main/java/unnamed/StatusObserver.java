package unnamed;

import androidx.lifecycle.Observer;

import com.ralvitia.android.R;
import com.ralvitia.android.activity.MainActivity;

/**
 * Passes the loader's status (0 running, 1 done, -1 failed) on as the step; a failure puts the
 * error text on the subtitle, where it stays.
 */
public final class StatusObserver implements Observer<Integer> {
    public final MainActivity activity;

    public StatusObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer status) {
        if (status == StepObserver.STEP_FAILED) {
            // The builder is emptied so the error text replaces whatever was shown.
            activity.textBuilder.setLength(0);
            activity.textBuilder.append(activity.getString(R.string.start_error));
            // The failed load is over: the countries and the progress no longer replace the error.
            activity.mediator.removeSource(activity.countryViewModel.countriesData);
            activity.mediator.removeSource(activity.countryViewModel.progressData);
        }
        // Passed on for every status, failure included, so StepObserver still refreshes the
        // subtitle.
        activity.mediator.setValue(status);
    }
}
