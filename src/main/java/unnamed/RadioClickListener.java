package unnamed;

/**
 * Plays the tapped radio of a user catalog's home row and marks it as the selected one.
 */
public final class RadioClickListener implements BaseGridAdapter.ItemListener<RadioItem> {
    public final CatalogRadiosFragment fragment;

    public RadioClickListener(CatalogRadiosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RadioItem radio) {
        fragment.listView.performHapticFeedback(1);
        // Clearing first drops the previous mark, so only the tapped radio is added; the refresh
        // redraws both rows.
        fragment.radioAdapter.selectedIds.clear();
        fragment.radioAdapter.setSelected(radio);
        fragment.radioAdapter.notifyDataSetChanged();
        fragment.playerViewModel.playRadio(radio);
    }
}
