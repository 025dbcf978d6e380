package unnamed;

import androidx.lifecycle.Observer;

import com.ralvitia.android.fragment.ExploreFragment;

import java.util.List;

/**
 * Lists the media browser's children (the radios of the chosen country) on the explore screen.
 */
public final class MediaItemsObserver implements Observer<List<RadioItem>> {
    public final ExploreFragment fragment;

    public MediaItemsObserver(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<RadioItem> items) {
        // Every change replaces the whole list the adapter shows.
        fragment.adapter.submitList(items);
    }
}
