package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ralvitia.android.fragment.HomeFragment;

/**
 * Shows or hides the home rows of the user's catalogs as their preference changes.
 */
public final class HomeCatalogsObserver implements Observer<Boolean> {
    public final HomeFragment fragment;

    public HomeCatalogsObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean visible) {
        // GONE also frees the rows' space; a null value throws when unboxed.
        fragment.catalogsContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
