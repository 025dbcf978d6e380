package unnamed;

import androidx.lifecycle.Observer;

import com.ralvitia.android.fragment.CatalogsFragment;

import soup.neumorphism.ShapeType;

/**
 * EDIT mode shows the drag handle and the delete button on every catalog and lets the touch helper
 * drag them; IDLE mode goes back to the menu action and detaches the helper.
 */
public final class CatalogsEditModeObserver implements Observer<CatalogsFragment.Mode> {
    public final CatalogsFragment fragment;

    public CatalogsEditModeObserver(CatalogsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(CatalogsFragment.Mode mode) {
        // Anything but EDIT, null included, restores the idle layout.
        if (mode == CatalogsFragment.Mode.EDIT) {
            fragment.adapter.setItemActions(BaseGridAdapter.ItemAction.SORT, BaseGridAdapter.ItemAction.DELETE);
            fragment.itemTouchHelper.attachToRecyclerView(fragment.recyclerView);
            fragment.editModeButton.setShapeType(ShapeType.PRESSED);
        } else {
            fragment.adapter.setItemActions(BaseGridAdapter.ItemAction.MENU);
            // Passing null detaches the helper from the list, so drag gestures stop working
            // outside EDIT mode.
            fragment.itemTouchHelper.attachToRecyclerView(null);
            fragment.editModeButton.setShapeType(ShapeType.FLAT);
        }
    }
}
