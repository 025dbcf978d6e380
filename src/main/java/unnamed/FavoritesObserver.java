package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ralvitia.android.fragment.FavoritesFragment;

import java.util.List;

/**
 * Shows the favourites in their saved order; the empty card shows only when there is none.
 */
public final class FavoritesObserver implements Observer<List<RadioItem>> {
    public final FavoritesFragment fragment;

    public FavoritesObserver(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<RadioItem> favorites) {
        // The list comes ordered by position from the query, so it is shown without sorting.
        fragment.emptyMessageCard.setVisibility(favorites.isEmpty() ? View.VISIBLE : View.GONE);
        // The adapter diffs against its previous list before updating the grid.
        fragment.adapter.submitList(favorites);
    }
}
