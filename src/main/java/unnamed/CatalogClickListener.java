/*
 * Handles a click on a catalog grid item by giving haptic feedback on the fragment's list and then
 * navigating to that catalog's screen.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;

import com.ralvitia.android.fragment.CatalogsFragment;

public final class CatalogClickListener implements BaseGridAdapter.ItemListener<CatalogWithRadios>
{
	
	public final CatalogsFragment fragment;
	
	public CatalogClickListener(CatalogsFragment fragment)
	{
		super();
		this.fragment = fragment;
	}
	
	@Override
	public final void onItemClick(CatalogWithRadios item)
	{
		CatalogsFragment fragment = this.fragment;
		CatalogWithRadios catalogWithRadios = (CatalogWithRadios) item;
		fragment.recyclerView.performHapticFeedback(1);
				
		int catalogId = catalogWithRadios.catalog.id;
		// The navigation action carries only the catalog id, not the radios held in the item.
		CatalogNavigation action = new CatalogNavigation(catalogId);
		NavHostFragment.findNavController(fragment).navigate(action);
	}
}
