/*
 * Click handler for the catalogs screen: each tap gives haptic feedback, then navigates to catalog
 * detail through EditCatalogAction.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralvitia.android.fragment.CatalogDetailFragment;
import com.ralvitia.android.fragment.CatalogsFragment;

/**
 * Opens the detail screen for a new catalog (catalogId 0).
 */
public final class AddNewCatalogClickListener implements View.OnClickListener {
    public final CatalogsFragment fragment;

    public AddNewCatalogClickListener(CatalogsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        view.performHapticFeedback(1);
        // Same action and NO_ID argument as the catalogs screen's empty-state listener, so both
        // buttons open the same screen.
        NavHostFragment.findNavController(fragment).navigate(new EditCatalogAction(CatalogDetailFragment.NO_ID));
    }
}
