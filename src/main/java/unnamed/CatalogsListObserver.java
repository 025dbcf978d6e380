package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ralvitia.android.fragment.LibrariesFragment;

import java.util.List;

/**
 * Fills the libraries' catalogs row; the empty card shows only when there is no user catalog.
 */
public final class CatalogsListObserver implements Observer<List<CatalogWithRadios>> {
    public final LibrariesFragment fragment;

    public CatalogsListObserver(LibrariesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<CatalogWithRadios> catalogs) {
        // Expects a non-null list; an empty one shows the empty card and still clears the row's
        // old items.
        fragment.catalogsEmptyCard.setVisibility(catalogs.isEmpty() ? View.VISIBLE : View.GONE);
        fragment.catalogsAdapter.submitList(catalogs);
    }
}
