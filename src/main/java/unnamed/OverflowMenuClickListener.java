/*
 * Click handler that opens the top-radios popup menu anchored on the clicked view and routes item
 * selections to a listener bound to the same RadiosTopFragment.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;

import com.ralvitia.android.R;

public final class OverflowMenuClickListener implements View.OnClickListener {
    public final RadiosTopFragment host;

    public OverflowMenuClickListener(RadiosTopFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        RadiosTopFragment host = this.host;
        view.performHapticFeedback(1);
        TopRadiosMenuItemClickListener listener = new TopRadiosMenuItemClickListener(host);
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        // The listener is attached before inflate and show, so selections are handled as soon as
        // the menu appears.
        menu.setOnMenuItemClickListener(listener);
        menu.inflate(R.menu.home_fragment_top_radios_menu);
        menu.show();
    }
}
