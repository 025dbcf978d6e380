/*
 * Runs after each change to the list the differ shows, and updates the catalog header's station
 * count and the empty card to match.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.AsyncListDiffer;

import com.ralvitia.android.R;
import com.ralvitia.android.fragment.CatalogFragment;

import java.util.List;

/**
 * Keeps the header's radio count and the empty card in step with the radios shown.
 */
public final class RadioItemsChangedListener implements AsyncListDiffer.ListListener<RadioItem> {
    public final CatalogFragment fragment;

    public RadioItemsChangedListener(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCurrentListChanged(List<RadioItem> previousList, List<RadioItem> currentList) {
        // The count is the size of the new list, so the text follows removals and reorders as well
        // as loads.
        fragment.radiosCountText.setText(fragment.getString(R.string.label_stations_count, currentList.size()));
        // GONE rather than INVISIBLE, so the card takes no room while there are radios.
        fragment.emptyMessageCard.setVisibility(currentList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
