/*
 * Passes each preference value to HomeFragment.showSection with the favourites container,
 * RadiosFavoritesFragment and the favourites title.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.ralvitia.android.R;
import com.ralvitia.android.fragment.HomeFragment;

/**
 * Shows or hides the home favorites section as its preference changes.
 */
public final class HomeFavoritesObserver implements Observer<Boolean> {
    public final HomeFragment fragment;

    public HomeFavoritesObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean visible) {
        // The last played, top catalogs and top radios observers make the same call with their own
        // section, class and title.
        fragment.showSection(R.id.favoritesSection, RadiosFavoritesFragment.class, R.string.home_favorites_title, visible);
    }
}
