package unnamed;

import android.view.HapticFeedbackConstants;

import com.ralvitia.android.fragment.CatalogFragment;

/**
 * Handles a selected catalog radio: marks it selected and starts playing it.
 */
public final class CatalogItemClickListener implements ItemAdapter.ItemListener {
  public final CatalogFragment fragment;

  public CatalogItemClickListener(CatalogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemSelected(Object o) {
    final RadioEntry data = (RadioEntry) o;
    // Haptic feedback is given before any state change.
    fragment.recyclerView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    // Clearing first makes selection single. The list is refreshed before playback so the
    // highlight shows right away.
    fragment.adapter.selectedItems.clear();
    fragment.adapter.setSelected(data);
    fragment.adapter.refresher.refresh();
    // The catalog must be set before play so the player knows the context of the item.
    fragment.playerViewModel.setCatalog(fragment.currentCatalog);
    fragment.playerViewModel.play(data);
  }
}
