package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * Callback for filling a menu and handling selection of its items.
 */
public interface MenuProvider {
	/**
	 * Create the menu items into the menu.
	 *
	 * @param menu The menu to fill.
	 * @param menuInflater A MenuInflater to create menu items.
	 */
	public abstract void onCreateMenu(Menu menu, MenuInflater menuInflater);

	/**
	 * Handle selection of an item from the menu created in onCreateMenu.
	 *
	 * @param menuItem A clicked item.
	 */
	public abstract boolean onMenuItemSelected(MenuItem menuItem);
}
