package unnamed;

import androidx.lifecycle.Observer;

import com.ralvitia.android.fragment.FavoritesFragment;

import soup.neumorphism.ShapeType;

/**
 * EDIT mode shows the drag handle and the delete button on every favourite and lets the touch
 * helper drag them; IDLE mode goes back to the menu action and detaches the helper.
 */
public final class ModeObserver implements Observer<FavoritesFragment.FavoritesMode> {
    public final FavoritesFragment fragment;

    public ModeObserver(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(FavoritesFragment.FavoritesMode mode) {
        // Any mode other than EDIT, null included, takes the IDLE branch.
        if (mode == FavoritesFragment.FavoritesMode.EDIT) {
            fragment.adapter.setItemActions(BaseGridAdapter.ItemAction.SORT, BaseGridAdapter.ItemAction.DELETE);
            fragment.itemTouchHelper.attachToRecyclerView(fragment.listView);
            // The pressed shape shows that the edit button is active while editing.
            fragment.editButton.setShapeType(ShapeType.PRESSED);
        } else {
            fragment.adapter.setItemActions(BaseGridAdapter.ItemAction.MENU);
            // Passing null detaches the helper, so items cannot be dragged outside EDIT mode.
            fragment.itemTouchHelper.attachToRecyclerView(null);
            fragment.editButton.setShapeType(ShapeType.FLAT);
        }
    }
}
