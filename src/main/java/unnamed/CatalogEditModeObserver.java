package unnamed;

import androidx.lifecycle.Observer;

import com.ralvitia.android.fragment.CatalogFragment;

import soup.neumorphism.ShapeType;

/**
 * EDIT mode shows the drag handles and lets the touch helper reorder the catalog's radios; IDLE
 * mode goes back to the menu action and detaches the helper.
 */
public final class CatalogEditModeObserver implements Observer<CatalogFragment.Mode> {
    public final CatalogFragment fragment;

    public CatalogEditModeObserver(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(CatalogFragment.Mode mode) {
        // Any mode other than EDIT, including null, takes the IDLE branch.
        if (mode == CatalogFragment.Mode.EDIT) {
            fragment.adapter.setItemActions(BaseGridAdapter.ItemAction.SORT);
            fragment.itemTouchHelper.attachToRecyclerView(fragment.recyclerView);
            fragment.editModeButton.setShapeType(ShapeType.PRESSED);
        } else {
            fragment.adapter.setItemActions(BaseGridAdapter.ItemAction.MENU);
            // Attaching null detaches the helper, so radios can no longer be dragged.
            fragment.itemTouchHelper.attachToRecyclerView(null);
            fragment.editModeButton.setShapeType(ShapeType.FLAT);
        }
    }
}
