/*
 * Handles a tap on a favourite: haptic feedback, then the adapter's selection is reset to this
 * radio and redrawn, and the player view model plays it.
 */
package unnamed;

import com.ralvitia.android.fragment.FavoritesFragment;

/**
 * Plays the clicked favourite and marks it as the selected one.
 */
public final class FavoriteClickListener implements BaseGridAdapter.ItemListener<RadioItem> {
    public final FavoritesFragment fragment;

    public FavoriteClickListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(RadioItem radio) {
        fragment.listView.performHapticFeedback(1);
        // selectedIds is emptied before setSelected, and notifyDataSetChanged then redraws every
        // row to show the new selection.
        fragment.adapter.selectedIds.clear();
        fragment.adapter.setSelected(radio);
        fragment.adapter.notifyDataSetChanged();
        fragment.playerViewModel.play(radio);
    }
}
