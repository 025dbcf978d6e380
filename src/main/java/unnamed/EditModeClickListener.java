/*
 * Click handler that flips the favourites mode: it gives haptic feedback, reads modeState and
 * writes the other mode.
 */
package unnamed;

import android.view.View;

import com.ralvitia.android.fragment.FavoritesFragment;

/**
 * Switches the favourites screen between IDLE and EDIT mode.
 */
public final class EditModeClickListener implements View.OnClickListener {
    public final FavoritesFragment fragment;

    public EditModeClickListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        view.performHapticFeedback(1);
        // Any value other than EDIT, including null before a first value is set, counts as not
        // editing, so the click switches to EDIT.
        boolean editing = fragment.modeState.getValue() == FavoritesFragment.FavoritesMode.EDIT;
        fragment.modeState.setValue(editing ? FavoritesFragment.FavoritesMode.IDLE : FavoritesFragment.FavoritesMode.EDIT);
    }
}
