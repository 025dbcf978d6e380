package unnamed;

/**
 * Plays the tapped top radio and marks it as the selected one.
 */
public final class TopRadiosItemListener implements BaseGridAdapter.ItemListener<RadioItem> {
    public final RadiosTopFragment fragment;

    public TopRadiosItemListener(RadiosTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RadioItem radio) {
        fragment.radioList.performHapticFeedback(1);
        // Clearing first leaves the tapped radio as the only selection. A full redraw then removes
        // old highlights from every row.
        fragment.radioAdapter.selectedIds.clear();
        fragment.radioAdapter.setSelected(radio);
        fragment.radioAdapter.notifyDataSetChanged();
        fragment.playerViewModel.playRadio(radio);
    }
}
