package unnamed;

import android.view.View;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base of the radio and catalog adapters: one current list (diffed against the next one), the
 * selected item ids, which item actions are shown, and the listeners the item views call.
 */
public abstract class BaseGridAdapter<T extends ListItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The buttons an item can show; every action starts hidden.
     */
    public enum ItemAction { SORT, MENU, DELETE, VISIBILITY }

    public interface ItemListener<T> {
        void onItemClick(T item);
    }

    public interface ItemSelectedListener<T> {
        void onItemSelected(T item);
    }

    public interface ItemMenuListener<T> {
        void onItemMenu(T item, View view);
    }

    public interface ItemsListener<T> {
        /**
         * Called once a drag ends, after the moved items are in their new order.
         */
        void onItemsChanged(RecyclerView recyclerView);
    }

    public interface MoveListener {
        void onItemMoved(int fromPosition, int toPosition);
    }

    /**
     * Diffs on the calling thread and applies the result on the main thread.
     */
    public final AsyncListDiffer<T> differ;
    public final Set<Integer> selectedIds = new HashSet<>();
    public final Map<ItemAction, Boolean> actionVisibility = new EnumMap<>(ItemAction.class);

    public RecyclerView.LayoutManager layoutManager;
    /**
     * A nonzero layout is inflated for every item; 0 lets the layout manager choose grid or list.
     */
    public int itemLayoutId;

    public ItemListener<T> itemClickListener;
    public ItemListener<T> longClickListener;
    public ItemListener<T> deleteListener;
    public ItemListener<T> visibilityListener;
    public ItemSelectedListener<T> selectionListener;
    public ItemMenuListener<T> menuListener;
    public ItemsListener<T> itemsListener;
    public MoveListener moveListener;
    public AsyncListDiffer.ListListener<T> itemsChangedListener;

    public BaseGridAdapter(DiffUtil.ItemCallback<T> diffCallback, ItemListener<T> itemClickListener) {
        // Because diffing runs inline, a long list submitted from the main thread blocks that
        // thread while it is diffed.
        this.differ = new AsyncListDiffer<>(new AdapterListUpdateCallback(this),
                new AsyncDifferConfig.Builder<>(diffCallback).setBackgroundThreadExecutor(Runnable::run).build());
        this.itemClickListener = itemClickListener;
        // Every action gets an entry, so lookups in actionVisibility never return null.
        for (ItemAction action : ItemAction.values()) {
            actionVisibility.put(action, false);
        }
        // Registered once; itemsChangedListener may be replaced or left null later without
        // registering again.
        differ.addListListener((previousList, currentList) -> {
            if (itemsChangedListener != null) {
                itemsChangedListener.onCurrentListChanged(previousList, currentList);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the applied list; a just-submitted list counts only after the differ applies it
        // on the main thread.
        return differ.getCurrentList().size();
    }

    public void submitList(List<T> items) {
        differ.submitList(items);
    }

    /**
     * Shows exactly the given actions on every item and hides the others.
     */
    public void setItemActions(ItemAction... actions) {
        // Hiding everything first means actions left out end up hidden, and a call with no
        // arguments hides every action.
        for (ItemAction action : ItemAction.values()) {
            actionVisibility.put(action, false);
        }
        for (ItemAction action : actions) {
            actionVisibility.put(action, true);
        }
        // Full rebind, since any item may change which buttons it shows.
        notifyDataSetChanged();
    }

    /**
     * Adds the item to the selection; callers clear selectedIds first for a single selection and
     * rebind with notifyDataSetChanged.
     */
    public void setSelected(T item) {
        selectedIds.add(item.getId());
    }

    /**
     * Moves one item while it is dragged; itemsListener is told when the drag ends.
     */
    public void moveItem(int fromPosition, int toPosition) {
        // A copy, because the differ's current list is unmodifiable.
        List<T> items = new ArrayList<>(differ.getCurrentList());
        // Remove, then insert into the shortened list: items A B C D moved from 0 to 2 become B C
        // A D. Either index out of range throws IndexOutOfBoundsException.
        items.add(toPosition, items.remove(fromPosition));
        differ.submitList(items);
        if (moveListener != null) {
            moveListener.onItemMoved(fromPosition, toPosition);
        }
    }

    public void playItem(T item) {
        // Not null-checked; the constructor's click listener must be non-null.
        itemClickListener.onItemClick(item);
    }

    public void longClickItem(T item) {
        if (selectionListener != null) {
            selectionListener.onItemSelected(item);
        }
        if (longClickListener != null) {
            longClickListener.onItemClick(item);
        }
    }

    public void menuItem(T item, View view) {
        // The menu, delete and visibility listeners are not null-checked; set each before showing
        // its action.
        menuListener.onItemMenu(item, view);
    }

    public void deleteItem(T item) {
        deleteListener.onItemClick(item);
    }

    public void toggleVisibility(T item) {
        visibilityListener.onItemClick(item);
    }

    /**
     * True when the item's text contains the filter, ignoring case.
     */
    public abstract boolean matchesFilter(ListItem item, String filter);
}
