/*
 * Click handler for the favourites screen that hands the favourites now shown to the selector
 * through a generated navigation action.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralvitia.android.fragment.FavoritesFragment;

import java.util.ArrayList;

/**
 * Opens the radio selector with the current favourites as the starting selection.
 */
public final class AddClickListener implements View.OnClickListener {
    public final FavoritesFragment fragment;

    public AddClickListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        view.performHapticFeedback(1);
        // The differ's current list is read-only, so it is copied into an ArrayList that the
        // selector can hold as its own starting selection.
        ArrayList<RadioItem> selection = new ArrayList<>(fragment.adapter.differ.getCurrentList());
        NavHostFragment.findNavController(fragment).navigate(new ActionFavoritesFragmentToRadiosSelectorFragment(selection));
    }
}
