/*
 * Click handler for the favourites screen's empty card; it uses the same navigation action as the
 * add button but never reads the adapter.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralvitia.android.fragment.FavoritesFragment;

import java.util.ArrayList;

/**
 * The empty card's button: opens the radio selector with nothing selected yet.
 */
public final class AddEmptyClickListener implements View.OnClickListener {
    public final FavoritesFragment fragment;

    public AddEmptyClickListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        view.performHapticFeedback(1);
        // An empty ArrayList rather than null, so the selector always receives a list it can build
        // on.
        NavHostFragment.findNavController(fragment).navigate(new ActionFavoritesFragmentToRadiosSelectorFragment(new ArrayList<RadioItem>()));
    }
}
