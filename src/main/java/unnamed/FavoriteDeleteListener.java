package unnamed;

import com.ralvitia.android.fragment.FavoritesFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The delete button of a favourite in edit mode: the remaining favourites are renumbered from 1
 * and saved, which removes the deleted one.
 */
public final class FavoriteDeleteListener implements BaseGridAdapter.ItemListener<RadioItem> {
    public final FavoritesFragment fragment;

    public FavoriteDeleteListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(RadioItem radio) {
        fragment.listView.performHapticFeedback(1);
        // A copy, so removing and renumbering never changes the differ's current list itself.
        List<RadioItem> list = new ArrayList<>(fragment.adapter.differ.getCurrentList());
        list.remove(radio);
        // Positions restart at 1 with no gap: deleting B from A, B, C gives A=1, C=2.
        int index = 1;
        for (RadioItem item : list) {
            item.setPosition(index);
            index++;
        }
        // save drops every favourite missing from the list.
        fragment.favoritesViewModel.favoritesRepository.save(list);
    }
}
