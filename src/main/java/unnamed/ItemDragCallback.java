package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag (and optional swipe) callback for the grid adapters: moves the dragged item in the adapter
 * and tells the adapter's items listener once the item is dropped.
 */
public class ItemDragCallback extends ItemTouchHelper.Callback {
    public final BaseGridAdapter adapter;
    public final boolean drag;
    public final boolean swipe;
    // Set by a move, cleared on drop, so a drop without a move saves nothing.
    public boolean moved;

    public ItemDragCallback(BaseGridAdapter adapter, boolean drag, boolean swipe) {
        this.adapter = adapter;
        this.drag = drag;
        this.swipe = swipe;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag runs in all four directions so items can cross rows and columns of a grid; with
        // drag off, no drag flags are returned.
        int dragFlags = drag ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END : 0;
        int swipeFlags = swipe ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move was applied, so a long drag arrives as a
        // chain of one-step moves.
        adapter.moveItem(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        moved = true;
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // A swiped item is deleted through the adapter's delete listener.
        adapter.deleteItem((ListItem) adapter.differ.getCurrentList().get(viewHolder.getBindingAdapterPosition()));
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs once per gesture after the drop, so the listener gets the final order once instead
        // of after every step.
        if (moved && adapter.itemsListener != null) {
            adapter.itemsListener.onItemsChanged(recyclerView);
        }
        // Reset for every gesture, so the next plain tap-and-release saves nothing.
        moved = false;
    }
}
