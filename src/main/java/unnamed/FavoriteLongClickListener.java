package unnamed;

import com.ralvitia.android.fragment.FavoritesFragment;

/**
 * A long press on a favourite switches the screen to EDIT mode.
 */
public final class FavoriteLongClickListener implements BaseGridAdapter.ItemListener<RadioItem> {
    public final FavoritesFragment fragment;

    public FavoriteLongClickListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(RadioItem radio) {
        fragment.listView.performHapticFeedback(0);
        // Only the mode changes here; whatever observes modeState does the switch to EDIT.
        fragment.modeState.setValue(FavoritesFragment.FavoritesMode.EDIT);
    }
}
