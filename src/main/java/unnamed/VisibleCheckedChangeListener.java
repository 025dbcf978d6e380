package unnamed;

import android.widget.CompoundButton;

import com.ralvitia.android.fragment.CatalogDetailFragment;

/**
 * The switch decides whether the catalog shows as a row on Home.
 */
public final class VisibleCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CatalogDetailFragment fragment;

    public VisibleCheckedChangeListener(CatalogDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Only the in-memory catalog changes here; nothing is stored. A toggle made before the
        // catalog loads is dropped.
        if (fragment.catalog != null) {
            fragment.catalog.visible = isChecked;
        }
    }
}
