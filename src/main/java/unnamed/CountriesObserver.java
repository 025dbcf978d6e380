/*
 * Each time the country list changes, replaces the activity's shared text with the current country
 * count, then sets the activity's mediator to the loading step.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.ralvitia.android.R;
import com.ralvitia.android.activity.MainActivity;

import java.util.List;

/**
 * Shows how many countries are stored so far on the subtitle.
 */
public final class CountriesObserver implements Observer<List<Country>> {
    public final MainActivity activity;

    public CountriesObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<Country> countries) {
        // The builder belongs to the activity and is reused, so it is emptied first; otherwise the
        // new count would follow older text.
        activity.textBuilder.setLength(0);
        activity.textBuilder.append(activity.getString(R.string.start_countries, countries.size()));
        activity.mediator.setValue(StepObserver.STEP_LOADING);
    }
}
