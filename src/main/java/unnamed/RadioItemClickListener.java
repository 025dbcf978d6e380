package unnamed;

import com.ralvitia.android.fragment.ExploreFragment;

/**
 * Plays the clicked radio of the explore list and marks it as the selected one.
 */
public final class RadioItemClickListener implements BaseGridAdapter.ItemListener<RadioItem> {
    public final ExploreFragment fragment;

    public RadioItemClickListener(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(RadioItem radio) {
        fragment.recyclerView.performHapticFeedback(1);
        // Clearing first drops the earlier mark, so after setSelected only the clicked radio is
        // marked; the refresh redraws both rows.
        fragment.adapter.selectedIds.clear();
        fragment.adapter.setSelected(radio);
        fragment.adapter.notifyDataSetChanged();
        fragment.playerViewModel.play(radio);
    }
}
