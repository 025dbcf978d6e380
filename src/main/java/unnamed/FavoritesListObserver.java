package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ralvitia.android.fragment.LibrariesFragment;

import java.util.List;

/**
 * Fills the libraries' favourites row; the empty card shows only when there is no favourite.
 */
public final class FavoritesListObserver implements Observer<List<RadioItem>> {
    public final LibrariesFragment fragment;

    public FavoritesListObserver(LibrariesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<RadioItem> favorites) {
        // The card follows the same list the adapter gets, so it shows exactly when the row is
        // empty.
        fragment.favoritesEmptyCard.setVisibility(favorites.isEmpty() ? View.VISIBLE : View.GONE);
        // The adapter diffs against its previous list before updating the row.
        fragment.favoritesAdapter.submitList(favorites);
    }
}
