/*
 * Click handler that toggles the catalogs screen's mode LiveData between IDLE and EDIT; the mode's
 * observer updates the screen.
 */
package unnamed;

import android.view.View;

import com.ralvitia.android.fragment.CatalogsFragment;

/**
 * Switches the catalogs screen between IDLE and EDIT mode.
 */
public final class CatalogsEditModeClickListener implements View.OnClickListener {
    public final CatalogsFragment fragment;

    public CatalogsEditModeClickListener(CatalogsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        view.performHapticFeedback(1);
        // A never-set (null) mode counts as not editing, so the first click moves to EDIT.
        boolean editing = fragment.editModeLiveData.getValue() == CatalogsFragment.Mode.EDIT;
        fragment.editModeLiveData.setValue(editing ? CatalogsFragment.Mode.IDLE : CatalogsFragment.Mode.EDIT);
    }
}
