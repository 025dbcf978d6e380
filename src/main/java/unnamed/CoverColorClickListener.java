/*
 * Click handler that recolours the current catalog from its logo image: it builds a palette from
 * the logo's bitmap, picks a swatch, writes its RGB into the catalog, and saves the catalog with
 * the adapter's current radio list on the database executor. A callback bound to the fragment is
 * handed to the update task.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;

import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.fragment.CatalogFragment;
import com.ralvitia.android.viewmodel.CatalogFragmentViewModel;

import java.util.List;
import java.util.Objects;

public final class CoverColorClickListener implements View.OnClickListener {
    public final CatalogFragment fragment;

    public CoverColorClickListener(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CatalogFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        view.performHapticFeedback(1);
        // Requires the logo view to hold a BitmapDrawable; any other drawable type fails this cast
        // with ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) fragment.logo.getDrawable()).getBitmap();
        Palette palette = Palette.from(bitmap).generate();
        Palette.Swatch swatch = palette.getSwatchForTarget(Target.VIBRANT);
        // Fallback order is vibrant, then dominant, then muted; the assignment inside the
        // condition asks for the dominant swatch only when vibrant is missing.
        if (swatch == null && (swatch = palette.getDominantSwatch()) == null) {
            swatch = palette.getSwatchForTarget(Target.MUTED);
        }
        // A logo with no swatch (nearly all black, white or transparent) keeps the catalog's colour.
        if (swatch == null) {
            return;
        }
        Catalog catalog = fragment.currentCatalog;
        // The fragment's own catalog object is changed in place before the save, so the fragment
        // sees the new colour before the task runs.
        catalog.color = swatch.getRgb();
        CatalogFragmentViewModel model = fragment.catalogViewModel;
        List<RadioItem> items = fragment.adapter.differ.getCurrentList();
        CatalogUpdateCallback callback = new CatalogUpdateCallback(fragment);
        CatalogRepository repository = model.catalogRepository;
        Objects.requireNonNull(repository);
        AppDatabase.executorService.execute(new UpdateCatalogTask(repository, catalog, items, callback));
    }
}
