/*
 * Click handler that gives haptic feedback and opens the detail screen of the catalog the fragment
 * is showing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralvitia.android.R;
import com.ralvitia.android.fragment.CatalogFragment;

/**
 * Opens the detail screen (name, colour, visibility) of the catalog being shown.
 */
public final class CatalogSettingsClickListener implements View.OnClickListener {
    public final CatalogFragment fragment;

    public CatalogSettingsClickListener(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        view.performHapticFeedback(1);
        Bundle args = new Bundle();
        // The fragment's catalogId is passed on under "catalogId", so the detail screen works on
        // the same catalog.
        args.putInt("catalogId", fragment.catalogId);
        NavHostFragment.findNavController(fragment).navigate(R.id.action_catalogFragment_to_catalogDetailFragment, args);
    }
}
