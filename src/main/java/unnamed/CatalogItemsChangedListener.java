/*
 * List listener for the catalogs adapter's differ that keeps the empty-message card in step with
 * the list actually shown.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.AsyncListDiffer;

import com.ralvitia.android.fragment.CatalogsFragment;

import java.util.List;

/**
 * The empty card shows only while the shown list of catalogs is empty.
 */
public final class CatalogItemsChangedListener implements AsyncListDiffer.ListListener<CatalogWithRadios> {
    public final CatalogsFragment fragment;

    public CatalogItemsChangedListener(CatalogsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCurrentListChanged(List<CatalogWithRadios> previousList, List<CatalogWithRadios> currentList) {
        // Runs after each diffed list is applied, so an empty list shows the card and any catalog
        // hides it.
        fragment.emptyMessageCard.setVisibility(currentList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
