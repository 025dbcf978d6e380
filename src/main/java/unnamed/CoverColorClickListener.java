package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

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
        // Assumes the logo drawable is a BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) fragment.logo.getDrawable()).getBitmap();
        ColorPalette palette = new ColorPalette.Builder(bitmap).generate();
        ColorPalette.ColorSwatch swatch = palette.swatchesByTarget.get(SwatchTarget.PREFERRED);
        if (swatch == null && (swatch = palette.defaultSwatch) == null) {
            swatch = palette.swatchesByTarget.get(SwatchTarget.FALLBACK);
        }
        Catalog catalog = fragment.currentCatalog;
        // Throws NullPointerException if all three swatch lookups come back null.
        catalog.color = swatch.color;
        // The override is cleared so that the colour picked from the palette takes effect.
        catalog.colorOverride = null;
        CatalogFragmentViewModel model = fragment.catalogViewModel;
        List<RadioItem> items = fragment.adapter.differ.currentList;
        CatalogUpdateCallback callback = new CatalogUpdateCallback(fragment);
        CatalogRepository repository = model.catalogRepository;
        Objects.requireNonNull(repository);
        // The database write runs on the database executor, away from the UI thread.
        AppDatabase.databaseExecutor.execute(new UpdateCatalogTask(repository, catalog, items, callback));
    }
}
