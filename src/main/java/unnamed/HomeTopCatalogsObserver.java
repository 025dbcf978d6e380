package unnamed;

import androidx.lifecycle.Observer;

import com.ralvitia.android.R;
import com.ralvitia.android.fragment.HomeFragment;

/**
 * Shows or hides the home top catalogs section as its preference changes.
 */
public final class HomeTopCatalogsObserver implements Observer<Boolean> {
    public final HomeFragment fragment;

    public HomeTopCatalogsObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean visible) {
        // Passes the top catalogs container, fragment class and title to showSection with the new
        // preference value.
        fragment.showSection(R.id.topCatalogsSection, CatalogsTopFragment.class, R.string.home_top_catalogs_title, visible);
    }
}
