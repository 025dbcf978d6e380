/*
 * Abstract Hilt component for fragments. Each inject method fills the members of one concrete
 * fragment type. A base fragment reaches its method from injectMembers by casting itself, as
 * FavoritesBaseFragment and HomeBaseFragment do. The extra interfaces add the ViewModel factory
 * entry point, ExploreFragmentInjector and CatalogRadiosFragmentInjector.
 */
package unnamed;

import com.ralvitia.android.fragment.AdsRewardsFragment;
import com.ralvitia.android.fragment.CatalogDetailFragment;
import com.ralvitia.android.fragment.CatalogFragment;
import com.ralvitia.android.fragment.CatalogsFragment;
import com.ralvitia.android.fragment.FavoritesFragment;
import com.ralvitia.android.fragment.HomeFragment;
import com.ralvitia.android.fragment.LibrariesFragment;
import com.ralvitia.android.fragment.RadiosSelectorFragment;
import com.ralvitia.android.fragment.SettingsFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component: it injects the fragments and supplies their ViewModel factory.
 */
public abstract class FragmentComponentBase implements FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint, ExploreFragmentInjector, CatalogRadiosFragmentInjector,
        GeneratedComponent {

    /**
     * Reached from HomeBaseFragment.injectMembers.
     */
    public abstract void injectHomeFragment(HomeFragment homeFragment);

    /**
     * Reached from FavoritesBaseFragment.injectMembers, whose cast throws ClassCastException if
     * the subclass is not a FavoritesFragment.
     */
    public abstract void injectFavoritesFragment(FavoritesFragment favoritesFragment);

    public abstract void injectCatalogsFragment(CatalogsFragment catalogsFragment);

    public abstract void injectAdsRewardsFragment(AdsRewardsFragment adsRewardsFragment);

    public abstract void injectCatalogFragment(CatalogFragment catalogFragment);

    public abstract void injectCatalogDetailFragment(CatalogDetailFragment catalogDetailFragment);

    /**
     * RadiosFavoritesFragment is the class that HomeFavoritesObserver shows in the home favourites
     * section.
     */
    public abstract void injectRadiosFavoritesFragment(RadiosFavoritesFragment radiosFavoritesFragment);

    public abstract void injectRadiosSelectorFragment(RadiosSelectorFragment radiosSelectorFragment);

    public abstract void injectLibrariesFragment(LibrariesFragment librariesFragment);

    public abstract void injectSettingsFragment(SettingsFragment settingsFragment);

    public abstract void injectMiniPlayerFragment(MiniPlayerFragment miniPlayerFragment);
}
