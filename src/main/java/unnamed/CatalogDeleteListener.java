/*
 * Item listener for a catalog's delete action: gives haptic feedback, then deletes that catalog
 * from the database off the UI thread.
 */
package unnamed;

import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.fragment.CatalogsFragment;

/**
 * The delete button of a catalog in edit mode: deletes that catalog.
 */
public final class CatalogDeleteListener implements BaseGridAdapter.ItemListener<CatalogWithRadios> {
    public final CatalogsFragment fragment;

    public CatalogDeleteListener(CatalogsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(CatalogWithRadios item) {
        fragment.recyclerView.performHapticFeedback(1);
        // The delete task runs on the shared database executor; its null callback means nothing is
        // run once the delete finishes.
        AppDatabase.executorService.execute(new DeleteCatalogTask(fragment.catalogsViewModel.catalogRepository, item.catalog, null));
    }
}
