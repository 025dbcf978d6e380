/*
 * Click handler that toggles the catalogs layout between one and two columns. It rebinds the items
 * and saves whether a multi-column layout is in use.
 */
package unnamed;

import android.view.View;

import com.ralvitia.android.R;
import com.ralvitia.android.fragment.CatalogsFragment;

/**
 * Switches the catalogs between a one-column list and a two-column grid and remembers the choice.
 */
public final class CatalogsRecycleLayoutClickListener implements View.OnClickListener {
    public final CatalogsFragment fragment;

    public CatalogsRecycleLayoutClickListener(CatalogsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        view.performHapticFeedback(1);
        // One column switches to two; any other span count goes through showMenuLayout.
        if (fragment.layoutManager.getSpanCount() == 1) {
            fragment.layoutManager.setSpanCount(2);
            // The items are rebound in both branches so every item picks up the new layout.
            fragment.adapter.notifyDataSetChanged();
            fragment.recycleLayoutButton.setImageResource(R.drawable.ic_baseline_view_list_24);
        } else {
            fragment.showMenuLayout();
            fragment.adapter.notifyDataSetChanged();
        }
        // Reads the span count after the change, so switching from 1 to 2 stores true, and it is
        // stored under "frag_card_libraries_catalogs".
        fragment.preferencesRepository.putBoolean("frag_card_libraries_catalogs", fragment.layoutManager.getSpanCount() != 1);
    }
}
