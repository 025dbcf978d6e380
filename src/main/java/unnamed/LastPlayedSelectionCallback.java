package unnamed;

import com.ralvitia.android.fragment.LibrariesFragment;

/**
 * Plays the radio clicked in the libraries' last-played row and marks it as the selected one.
 */
public final class LastPlayedSelectionCallback implements BaseGridAdapter.ItemListener<RadioItem> {
    public final LibrariesFragment fragment;

    public LastPlayedSelectionCallback(LibrariesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(RadioItem radio) {
        fragment.lastPlayedList.performHapticFeedback(1);
        // Earlier selections are cleared first so they do not stay highlighted; a full redraw
        // follows because any item may have changed.
        fragment.lastPlayedAdapter.selectedIds.clear();
        fragment.lastPlayedAdapter.setSelected(radio);
        fragment.lastPlayedAdapter.notifyDataSetChanged();
        fragment.playerModel.play(radio);
    }
}
