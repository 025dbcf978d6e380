package unnamed;

import androidx.lifecycle.Observer;

import com.ralvitia.android.R;
import com.ralvitia.android.fragment.HomeFragment;

/**
 * Shows or hides the home last played section as its preference changes.
 */
public final class HomeLastPlayedObserver implements Observer<Boolean> {
    public final HomeFragment fragment;

    public HomeLastPlayedObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean visible) {
        // Passes the last played container, fragment class and title to showSection with the new
        // preference value.
        fragment.showSection(R.id.lastPlayedSection, RadiosLastPlayedFragment.class, R.string.home_last_played_title, visible);
    }
}
