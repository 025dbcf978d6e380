/*
 * Handles a click on a catalog radio: it gives haptic feedback, makes that radio the only
 * selection and starts playing it.
 */
package unnamed;

import android.view.HapticFeedbackConstants;

import com.ralvitia.android.fragment.CatalogFragment;

/**
 * Handles a selected catalog radio: marks it selected and starts playing it.
 */
public final class CatalogItemClickListener implements BaseGridAdapter.ItemListener<RadioItem> {
  public final CatalogFragment fragment;

  public CatalogItemClickListener(CatalogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemClick(RadioItem o) {
    final RadioItem data = o;
    fragment.recyclerView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    // Clearing selectedIds before setSelected leaves only the clicked radio selected.
    fragment.adapter.selectedIds.clear();
    fragment.adapter.setSelected(data);
    fragment.adapter.notifyDataSetChanged();
    // The fragment's current catalog is passed to the view model before play is called with the
    // radio.
    fragment.playerViewModel.setCatalog(fragment.currentCatalog);
    fragment.playerViewModel.play(data);
  }
}
