package unnamed;

import androidx.lifecycle.Observer;

import com.ralvitia.android.R;
import com.ralvitia.android.activity.MainActivity;

/**
 * Shows how many countries the last load brought in (the repository's radio data) on the subtitle.
 */
public final class LoadedCountriesObserver implements Observer<Integer> {
    public final MainActivity activity;

    public LoadedCountriesObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer count) {
        // The builder is shared and reused, so it is cleared first or the old text would stay in
        // front.
        activity.textBuilder.setLength(0);
        activity.textBuilder.append(activity.getString(R.string.start_countries, count));
        // The loading step is pushed only after the text is ready.
        activity.mediator.setValue(StepObserver.STEP_LOADING);
    }
}
