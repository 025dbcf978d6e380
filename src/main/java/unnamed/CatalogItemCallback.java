package unnamed;

import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.List;

/**
 * When the top catalogs change (another country), the row starts again at its first catalog.
 */
public final class CatalogItemCallback implements AsyncListDiffer.ListListener<CatalogWithRadios> {
    public final CatalogsTopFragment fragment;

    public CatalogItemCallback(CatalogsTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCurrentListChanged(List<CatalogWithRadios> previousList, List<CatalogWithRadios> currentList) {
        // Runs after every list change, not only a country change, so any update resets the row.
        fragment.listView.scrollToPosition(0);
    }
}
