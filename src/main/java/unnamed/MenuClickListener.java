/*
 * Opens a popup menu from a catalog row's menu button: the open item navigates to the catalog
 * screen with the catalog id as its argument, and the row items store a row count of one, two or
 * three for that catalog through the view model.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import androidx.navigation.fragment.NavHostFragment;

import com.ralvitia.android.R;

/**
 * The menu of a user catalog's home row: open the catalog, or show its radios in one to three
 * rows.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final CatalogRadiosFragment fragment;

    public MenuClickListener(CatalogRadiosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        view.performHapticFeedback(1);
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        menu.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (id == R.id.action_open) {
                Bundle arguments = new Bundle();
                // The id travels under the key catalogId in the navigation arguments.
                arguments.putInt("catalogId", fragment.catalogId);
                NavHostFragment.findNavController(fragment).navigate(R.id.action_global_catalogFragment, arguments);
            } else if (id == R.id.action_rows_1) {
                fragment.catalogViewModel.setRowCount(fragment.catalogId, 1);
            } else if (id == R.id.action_rows_2) {
                fragment.catalogViewModel.setRowCount(fragment.catalogId, 2);
            } else if (id == R.id.action_rows_3) {
                fragment.catalogViewModel.setRowCount(fragment.catalogId, 3);
            }
            // Returns true for every item, including ids that no branch matches, so the click
            // always counts as handled.
            return true;
        });
        // The items come from this menu resource; their ids must match the R.id values tested in
        // the listener.
        menu.inflate(R.menu.home_fragment_catalog_menu);
        menu.show();
    }
}
