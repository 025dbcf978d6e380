/*
 * Handles a radio picked in the catalog grid: gives haptic feedback, then queues an AddRadioTask
 * for the fragment's current catalog id on the shared database executor.
 */
package unnamed;

import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.fragment.CatalogFragment;
import com.ralvitia.android.viewmodel.CatalogFragmentViewModel;

import java.util.Objects;

public final class CatalogSelectionListener implements BaseGridAdapter.ItemSelectedListener<RadioItem> {
    public final CatalogFragment fragment;

    public CatalogSelectionListener(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(RadioItem item) {
        CatalogFragment fragment = this.fragment;
        RadioItem radio = (RadioItem) item;
        fragment.recyclerView.performHapticFeedback(1);
        CatalogFragmentViewModel model = fragment.catalogViewModel;
        int catalogId = fragment.catalogId;
        CatalogRepository catalogRepository = model.catalogRepository;
        Objects.requireNonNull(catalogRepository);
        // The insert runs on AppDatabase.executorService, not on the calling thread; the
        // repository is null-checked first, so a missing one fails here on the caller.
        AppDatabase.executorService.execute(new AddRadioTask(catalogRepository, catalogId, radio, null));
    }
}
