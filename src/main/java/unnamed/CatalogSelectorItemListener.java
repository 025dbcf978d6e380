/*
 * Handles a click on a catalog in the selector dialog by adding the dialog listener's radio to
 * that catalog. The insert runs as a RadioInsertTask on AppDatabase's shared executor, not on the
 * calling thread. The CatalogCallback built here receives the outcome together with the chosen
 * catalog.
 */
package unnamed;

import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.viewmodel.PlayerFragmentViewModel;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class CatalogSelectorItemListener implements BaseGridAdapter.ItemListener {
    public final CatalogSelectorDialog holder;

    @Override
    public final void onItemClick(final Object object) {
        CatalogSelectorDialog holder = this.holder;
        CatalogWithRadios catalog = (CatalogWithRadios) object;

        holder.listView.performHapticFeedback(1);

        HomeCatalogSelectionListener clickHandler = holder.listener;
        PlayerFragmentViewModel viewModel = clickHandler.owner.playerViewModel;
        int catalogId = catalog.getId();
        RadioItem radio = clickHandler.radio;
        CatalogCallback callback = new CatalogCallback(clickHandler, catalog);

        CatalogRepository repositoryHolder = viewModel.catalogRepository;

        List<RadioItem> radios = Collections.singletonList(radio);

        // Fails fast when the view model has no repository, before anything is queued.
        Objects.requireNonNull(repositoryHolder);
        AppDatabase.executorService.execute(new RadioInsertTask(repositoryHolder, radios, catalogId, callback));
    }

    public CatalogSelectorItemListener(CatalogSelectorDialog holder) {
        this.holder = holder;
    }
}
