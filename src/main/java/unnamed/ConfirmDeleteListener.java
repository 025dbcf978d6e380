package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.fragment.CatalogFragment;

/**
 * Deletes the catalog being shown once the user confirms; CatalogDeleteCallback then reports it
 * and closes the screen.
 */
public final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final CatalogFragment fragment;
    public final View view;

    public ConfirmDeleteListener(CatalogFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        view.performHapticFeedback(1);
        // currentCatalog is read at confirmation time, so the delete targets the catalog the
        // observer last showed; the delete runs off the UI thread.
        AppDatabase.executorService.execute(new DeleteCatalogTask(fragment.catalogViewModel.catalogRepository, fragment.currentCatalog, new CatalogDeleteCallback(fragment)));
    }
}
