/*
 * Each time the radio list changes, the adapter's marks are rebuilt from the view model's selected
 * radios and then the new list is submitted. A radio keeps its mark after the list changes only if
 * the view model still holds it.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.ralvitia.android.fragment.RadiosSelectorFragment;

import java.util.List;

/**
 * Lists the radios of the selector's country and marks those already selected.
 */
public final class SelectorObserver implements Observer<List<RadioItem>> {
    public final RadiosSelectorFragment fragment;

    public SelectorObserver(RadiosSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<RadioItem> radios) {
        // Clearing first drops ids left from the earlier list, so only the radios still selected
        // are marked again.
        fragment.radiosAdapter.selectedIds.clear();
        for (RadioItem radio : fragment.selectorModel.selectedRadios.getValue()) {
            fragment.radiosAdapter.setSelected(radio);
        }
        fragment.radiosAdapter.submitList(radios);
        // Redraws every row, so a changed mark also shows on a row whose radio data did not
        // change.
        fragment.radiosAdapter.notifyDataSetChanged();
    }
}
