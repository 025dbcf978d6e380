/*
 * Click handler that gives haptic feedback and shows a popup menu of top-catalog actions anchored
 * to the clicked view.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;

import com.ralvitia.android.R;

public final class TopCatalogsClickListener implements View.OnClickListener {
    public final CatalogsTopFragment fragment;

    public TopCatalogsClickListener(CatalogsTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CatalogsTopFragment fragment = this.fragment;
        view.performHapticFeedback(1);

        TopCatalogsMenuListener viewCatalogsListener = new TopCatalogsMenuListener(fragment);
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        // A fresh popup and listener are built on each click; item choices go to a
        // TopCatalogsMenuListener bound to this fragment.
        popupMenu.setOnMenuItemClickListener(viewCatalogsListener);
        popupMenu.inflate(R.menu.home_fragment_top_catalogs_menu);
        popupMenu.show();
    }
}
