package unnamed;

import android.content.res.ColorStateList;

import androidx.lifecycle.Observer;

import com.ralvitia.android.R;
import com.ralvitia.android.fragment.CatalogDetailFragment;

/**
 * Fills the detail form from the catalog being edited (or the new one) and keeps it as the
 * fragment's catalog, which the form's listeners change and the save button stores.
 */
public final class CatalogDetailObserver implements Observer<CatalogWithRadios> {
    public final CatalogDetailFragment fragment;

    public CatalogDetailObserver(CatalogDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(CatalogWithRadios catalogWithRadios) {
        // A deleted catalog leaves nothing to show.
        if (catalogWithRadios == null) return;
        Catalog catalog = catalogWithRadios.catalog;
        // Kept before the form is filled; the form's listeners edit this object and the save
        // button stores it.
        fragment.catalog = catalog;
        // A catalog whose id is NO_ID is new and gets the new-catalog title.
        fragment.headerText.setText(catalog.id == CatalogDetailFragment.NO_ID ? R.string.title_new_catalog : R.string.title_edit_catalog);
        fragment.nameInput.setText(catalog.name);
        fragment.colorButton.setBackgroundTintList(ColorStateList.valueOf(catalog.color));
        fragment.visibleSwitch.setChecked(catalog.visible);
    }
}
