package unnamed;

import androidx.lifecycle.Observer;

import java.util.Map;

/**
 * Lays a user catalog's home row out in the number of rows stored for that catalog (one when
 * none is stored).
 */
public final class RowsObserver implements Observer<Map<Integer, Integer>> {
    public final CatalogRadiosFragment fragment;

    public RowsObserver(CatalogRadiosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Map<Integer, Integer> rowsByCatalog) {
        // Keyed by catalog id; a catalog without an entry gets a single row.
        Integer rows = rowsByCatalog.get(fragment.catalogId);
        fragment.gridManager.setSpanCount(rows != null ? rows : 1);
        // Changing the span count needs every item rebound so the rows are laid out again.
        fragment.radioAdapter.notifyDataSetChanged();
    }
}
