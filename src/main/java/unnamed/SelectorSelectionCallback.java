/*
 * Toggles a radio on each tap and keeps two records in step: the view model's selected list and
 * the adapter's selected ids. The whole list is then redrawn.
 */
package unnamed;

import com.ralvitia.android.fragment.RadiosSelectorFragment;

import java.util.List;

/**
 * A click selects the radio, a second click unselects it; the list marks the selected radios.
 */
public final class SelectorSelectionCallback implements BaseGridAdapter.ItemListener<RadioItem> {
    public final RadiosSelectorFragment fragment;

    public SelectorSelectionCallback(RadiosSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(RadioItem radio) {
        fragment.listView.performHapticFeedback(1);
        List<RadioItem> selected = fragment.selectorModel.selectedRadios.getValue();
        // contains relies on RadioItem equality. Removal edits the list returned by getValue in
        // place and sets no new value, so LiveData observers of selectedRadios are not called for
        // it.
        if (selected.contains(radio)) {
            selected.remove(radio);
            fragment.radiosAdapter.selectedIds.remove(radio.getId());
        } else {
            // Adding goes through the view model's method, unlike the direct removal above.
            fragment.selectorModel.addSelectedRadio(radio);
            fragment.radiosAdapter.setSelected(radio);
        }
        fragment.radiosAdapter.notifyDataSetChanged();
    }
}
