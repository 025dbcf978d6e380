/*
 * Handles the two items of the top catalogs row's popup menu. One shows the country picker dialog
 * in the child fragment manager. The other hides the row through its view model.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.ralvitia.android.R;

/**
 * The top catalogs row's menu: choose the country, or hide the row (settings shows it again).
 */
public final class TopCatalogsMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CatalogsTopFragment fragment;

    public TopCatalogsMenuListener(CatalogsTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_select_country) {
            fragment.catalogsFragmentHelper.show(fragment.getChildFragmentManager(), CountryPickerDialog.class.getCanonicalName());
            return true;
        } else if (item.getItemId() == R.id.action_hide_section) {
            fragment.catalogsTopViewModel.setVisible(false);
            return true;
        }
        // Returning false reports any other item as unhandled, leaving it to other menu handling.
        return false;
    }
}
