package unnamed;

import androidx.recyclerview.widget.AsyncListDiffer;

import com.ralvitia.android.fragment.ExploreFragment;

import java.util.List;

/**
 * Shows a newly loaded list of the explore screen from its first radio.
 */
public final class ExploreItemsChangedListener implements AsyncListDiffer.ListListener<RadioItem> {
    public final ExploreFragment fragment;

    public ExploreItemsChangedListener(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCurrentListChanged(List<RadioItem> previousList, List<RadioItem> currentList) {
        // Only a non-empty list is scrolled, so each new list starts at its first radio instead of
        // the old offset.
        if (!currentList.isEmpty()) {
            fragment.recyclerView.scrollToPosition(0);
        }
    }
}
