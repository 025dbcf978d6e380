/*
 * Click handler that toggles the catalog screen's mode LiveData between IDLE and EDIT; the mode's
 * observer applies the change to the screen.
 */
package unnamed;

import android.view.View;

import com.ralvitia.android.fragment.CatalogFragment;

/**
 * Switches the catalog screen between IDLE and EDIT mode.
 */
public final class CatalogEditModeClickListener implements View.OnClickListener {
    public final CatalogFragment fragment;

    public CatalogEditModeClickListener(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        view.performHapticFeedback(1);
        // A value that was never set (null) counts as not editing, so the first click moves to
        // EDIT.
        boolean editing = fragment.editModeLiveData.getValue() == CatalogFragment.Mode.EDIT;
        fragment.editModeLiveData.setValue(editing ? CatalogFragment.Mode.IDLE : CatalogFragment.Mode.EDIT);
    }
}
