package unnamed;

import androidx.navigation.fragment.NavHostFragment;

import com.ralvitia.android.fragment.CatalogsFragment;

public final class CatalogClickListener implements BaseGridAdapter.ItemListener
{
	
	public final CatalogsFragment fragment;
	
	public CatalogClickListener(CatalogsFragment fragment)
	{
		super();
		this.fragment = fragment;
	}
	
	@Override
	public final void onItemClick(Object item)
	{
		CatalogsFragment fragment = this.fragment;
		CatalogWithRadios catalogWithRadios = (CatalogWithRadios) item;
		// Haptic feedback is given before navigating to the catalog.
		fragment.recyclerView.performHapticFeedback(1);
				
		int catalogId = catalogWithRadios.catalog.id;
		// The second argument is passed as null.
		CatalogNavigation action = new CatalogNavigation(catalogId, null);
		NavHostFragment.findNavController(fragment).navigate(action);
	}
}
