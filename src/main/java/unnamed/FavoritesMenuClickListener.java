/*
 * Click handler that gives haptic feedback and then navigates from the libraries screen to the
 * favourites screen.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralvitia.android.R;
import com.ralvitia.android.fragment.LibrariesFragment;

/**
 * Opens the full favorites screen from the libraries' favorites row.
 */
public final class FavoritesMenuClickListener implements View.OnClickListener {
    public final LibrariesFragment fragment;

    public FavoritesMenuClickListener(LibrariesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        view.performHapticFeedback(1);
        // The action id is resolved against the fragment's NavController, so it must exist for the
        // current destination or navigate throws.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_librariesFragment_to_favoritesFragment);
    }
}
