/*
 * Toggles the catalog's radio layout on each click. A one-column list becomes a three-column grid,
 * and anything else goes through the fragment's showMenuLayout. The new mode is then saved as a
 * boolean preference.
 */
package unnamed;

import android.view.View;

import com.ralvitia.android.R;
import com.ralvitia.android.fragment.CatalogFragment;

/**
 * Switches the catalog's radios between a one-column list and a three-column grid and remembers
 * the choice.
 */
public final class RecycleLayoutClickListener implements View.OnClickListener {
    public final CatalogFragment fragment;

    public RecycleLayoutClickListener(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        view.performHapticFeedback(1);
        // The span count is the only test of the current mode, so any count other than 1 takes the
        // second branch.
        if (fragment.layoutManager.getSpanCount() == 1) {
            fragment.adapter.isListMode = false;
            fragment.layoutManager.setSpanCount(3);
            fragment.adapter.notifyDataSetChanged();
            fragment.recycleLayoutButton.setImageResource(R.drawable.ic_baseline_view_list_24);
        } else {
            fragment.showMenuLayout();
            fragment.adapter.notifyDataSetChanged();
        }
        // This reads the span count after the branch has run, so it saves true exactly when the
        // layout is now a grid.
        fragment.preferencesRepository.putBoolean("frag_card_libraries_catalog_radios", fragment.layoutManager.getSpanCount() != 1);
    }
}
