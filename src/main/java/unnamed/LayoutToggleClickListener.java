package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

import com.ralvitia.android.R;
import com.ralvitia.android.fragment.FavoritesFragment;

public final class LayoutToggleClickListener implements View.OnClickListener {

    public final FavoritesFragment fragment;

    public LayoutToggleClickListener(FavoritesFragment f) {
        fragment = f;
    }

    @Override
    public final void onClick(View v) {
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        // Span count 1 switches to a 3-column grid with menu and delete actions. Any other count
        // goes to switchToListLayout.
        if (fragment.layoutManager.getSpanCount() == 1) {
            fragment.adapter.isListMode = false;
            fragment.adapter.setItemActions(BaseGridAdapter.ItemAction.MENU, BaseGridAdapter.ItemAction.DELETE);
            fragment.layoutManager.setSpanCount(3);
            fragment.layoutButton.setImageResource(R.drawable.ic_baseline_view_list_24);
        } else {
            fragment.switchToListLayout();
        }
        // The span count is read again after it may have been changed above.
        fragment.preferencesRepository.putBoolean("frag_card_libraries_favorites", fragment.layoutManager.getSpanCount() != 1);
    }
}
