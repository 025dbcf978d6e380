package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.fragment.CatalogDetailFragment;

/**
 * Stores the catalog of the detail form: a new one (id 0) is inserted, an existing one updated;
 * then the screen closes. An empty name keeps the catalog's previous name.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final CatalogDetailFragment fragment;

    public SaveClickListener(CatalogDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        view.performHapticFeedback(1);
        final Catalog catalog = fragment.catalog;
        // The trimmed text is used; a name of only spaces counts as empty and keeps the old name.
        if (fragment.nameInput.getText() != null && !TextUtils.isEmpty(fragment.nameInput.getText().toString().trim())) {
            catalog.name = fragment.nameInput.getText().toString().trim();
        }
        final CatalogDao catalogDao = fragment.viewModel.catalogRepository.catalogDao;
        AppDatabase.executorService.execute(() -> {
            // NO_ID marks a catalog never stored, which is inserted rather than updated.
            if (catalog.id == CatalogDetailFragment.NO_ID) {
                catalogDao.insert(catalog);
            } else {
                // A catalog read with its radios carries its first link's position: the stored one stays.
                catalog.position = catalogDao.getById(catalog.id).position;
                catalogDao.update(catalog);
            }
        });
        // The screen closes without waiting for the write, so the previous screen may show before
        // it is stored.
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
