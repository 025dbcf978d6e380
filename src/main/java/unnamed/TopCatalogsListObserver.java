/*
 * Each new top catalogs list both sets the empty card's visibility and replaces the adapter's
 * list, so the card and the grid always reflect the same list.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Shows the top catalogs, or the empty card when there are none.
 */
public final class TopCatalogsListObserver implements Observer<List<CatalogWithRadios>> {
    public final CatalogsTopFragment fragment;

    public TopCatalogsListObserver(CatalogsTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<CatalogWithRadios> catalogs) {
        fragment.emptyMessageCard.setVisibility(ListUtil.isEmpty(catalogs) ? View.VISIBLE : View.GONE);
        fragment.catalogAdapter.submitList(catalogs);
    }
}
