/*
 * Reacts to a grid selection by making the given radio the one selected item of the fragment's
 * adapter.
 */
package unnamed;

import com.ralvitia.android.fragment.FavoritesFragment;

/**
 * Marks the long-pressed favourite as the selected one.
 */
public final class FavoriteSelectedListener implements BaseGridAdapter.ItemSelectedListener<RadioItem> {
    public final FavoritesFragment fragment;

    public FavoriteSelectedListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(RadioItem radio) {
        // Clearing first leaves only the given radio selected.
        fragment.adapter.selectedIds.clear();
        fragment.adapter.setSelected(radio);
        // Redraws every cell after the selection change.
        fragment.adapter.notifyDataSetChanged();
    }
}
