/*
 * Item listener for the libraries' catalogs row: gives haptic feedback, then navigates to the
 * clicked catalog by id.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.ralvitia.android.R;
import com.ralvitia.android.fragment.LibrariesFragment;

/**
 * Opens the catalog clicked in the libraries' catalogs row.
 */
public final class CatalogSelectionCallback implements BaseGridAdapter.ItemListener<CatalogWithRadios> {
    public final LibrariesFragment fragment;

    public CatalogSelectionCallback(LibrariesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(CatalogWithRadios item) {
        fragment.catalogsList.performHapticFeedback(1);
        // The id goes under "catalogId", the key the catalog screen's other navigations use; the
        // global action reaches that screen from anywhere in the graph.
        Bundle args = new Bundle();
        args.putInt("catalogId", item.catalog.id);
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_catalogFragment, args);
    }
}
