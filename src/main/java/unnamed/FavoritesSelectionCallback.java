package unnamed;

import com.ralvitia.android.fragment.LibrariesFragment;

/**
 * Plays the radio clicked in the libraries' favourites row and marks it as the selected one.
 */
public final class FavoritesSelectionCallback implements BaseGridAdapter.ItemListener<RadioItem> {
    public final LibrariesFragment fragment;

    public FavoritesSelectionCallback(LibrariesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(RadioItem radio) {
        fragment.favoritesList.performHapticFeedback(1);
        // As on the favorites screen: clear, mark the clicked radio, redraw the whole row, then
        // play.
        fragment.favoritesAdapter.selectedIds.clear();
        fragment.favoritesAdapter.setSelected(radio);
        fragment.favoritesAdapter.notifyDataSetChanged();
        fragment.playerModel.play(radio);
    }
}
