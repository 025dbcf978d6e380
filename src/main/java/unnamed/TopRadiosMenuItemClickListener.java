/*
 * Acts on the top radios row's popup menu through its host fragment. The country entry calls show
 * on the host's playerController with the child fragment manager, tagged with
 * CountryPickerDialog's canonical name, and the hide entry sets the row hidden through
 * radiosTopViewModel.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.ralvitia.android.R;

/**
 * The top radios row's menu: choose the country, or hide the row (settings shows it again).
 */
public final class TopRadiosMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final RadiosTopFragment host;

    public TopRadiosMenuItemClickListener(RadiosTopFragment host) {
        this.host = host;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_select_country) {
            host.playerController.show(host.getChildFragmentManager(), CountryPickerDialog.class.getCanonicalName());
            return true;
        } else if (item.getItemId() == R.id.action_hide_section) {
            host.radiosTopViewModel.setTopRadiosVisible(false);
            return true;
        }
        // Returning false leaves any other item unhandled.
        return false;
    }
}
