/*
 * Click handler that opens a list dialog of named colours. Picking one sets the fragment catalog's
 * colour and tints the colour button to match.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralvitia.android.R;
import com.ralvitia.android.fragment.CatalogDetailFragment;

/**
 * Lets the user pick the catalog's colour from a short list; the button shows the picked colour.
 */
public final class ColorSelectorClickListener implements View.OnClickListener {
    public final CatalogDetailFragment fragment;

    public ColorSelectorClickListener(CatalogDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        view.performHapticFeedback(1);
        // Colours are looked up by the picked name's index, so both arrays must hold the same
        // number of entries in the same order; e.g. the third name picks colors[2].
        final int[] colors = fragment.getResources().getIntArray(R.array.library_catalog_colors);
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.library_catalog_color)
                .setItems(R.array.library_catalog_color_names, (dialog, which) -> {
                    // Only the in-memory catalog on the fragment changes here; nothing is written
                    // to the database.
                    fragment.catalog.color = colors[which];
                    fragment.colorButton.setBackgroundTintList(ColorStateList.valueOf(colors[which]));
                })
                .show();
    }
}
