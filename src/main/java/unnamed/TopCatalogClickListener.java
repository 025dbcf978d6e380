/*
 * Handles a tap on a top catalog. It gives haptic feedback, then navigates through the global
 * catalog action with the catalog's local id in the "catalogId" argument.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.ralvitia.android.R;

/**
 * Opens the tapped top catalog on the catalog screen.
 */
public final class TopCatalogClickListener implements BaseGridAdapter.ItemListener<CatalogWithRadios> {
    public final CatalogsTopFragment fragment;

    public TopCatalogClickListener(CatalogsTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(CatalogWithRadios catalog) {
        fragment.listView.performHapticFeedback(1);
        Bundle arguments = new Bundle();
        // The local row id is passed, not remoteId, so the catalog screen must look the catalog up
        // by that id.
        arguments.putInt("catalogId", catalog.catalog.id);
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_catalogFragment, arguments);
    }
}
