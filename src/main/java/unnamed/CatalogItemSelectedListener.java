package unnamed;

import android.view.View;

import com.ralvitia.android.fragment.CatalogsFragment;

/**
 * Opens the action dialog (play, edit, delete) of a catalog, from a long press or its menu button.
 */
public final class CatalogItemSelectedListener implements BaseGridAdapter.ItemSelectedListener<CatalogWithRadios>, BaseGridAdapter.ItemMenuListener<CatalogWithRadios> {
    public final CatalogsFragment fragment;

    public CatalogItemSelectedListener(CatalogsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(CatalogWithRadios item) {
        // requireContext throws if the fragment is no longer attached.
        new ActionDialog(fragment.requireContext(), item.catalog.name, new CatalogActionClickListener(fragment, item)).show();
    }

    @Override
    public final void onItemMenu(CatalogWithRadios item, View view) {
        // The menu button opens the same dialog as a long press; the button view is not used.
        onItemSelected(item);
    }
}
