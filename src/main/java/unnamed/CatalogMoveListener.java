package unnamed;

import com.ralvitia.android.fragment.CatalogsFragment;

/**
 * Gives a short haptic tick each time a dragged catalog passes another one.
 */
public final class CatalogMoveListener implements BaseGridAdapter.MoveListener {
    public final CatalogsFragment fragment;

    public CatalogMoveListener(CatalogsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemMoved(int fromPosition, int toPosition) {
        // Positions are ignored; this listener gives the tick and does not store the order.
        fragment.recyclerView.performHapticFeedback(1);
    }
}
