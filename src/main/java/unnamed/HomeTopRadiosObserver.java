package unnamed;

import androidx.lifecycle.Observer;

import com.ralvitia.android.R;
import com.ralvitia.android.fragment.HomeFragment;

/**
 * Shows or hides the home top radios section as its preference changes.
 */
public final class HomeTopRadiosObserver implements Observer<Boolean> {
    public final HomeFragment fragment;

    public HomeTopRadiosObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean visible) {
        // Passes the top radios container, fragment class and title to showSection with the new
        // preference value.
        fragment.showSection(R.id.topRadiosSection, RadiosTopFragment.class, R.string.home_top_radios_title, visible);
    }
}
