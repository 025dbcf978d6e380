/*
 * Builds the library screen. It has three horizontal, single-row carousels (favorite radios,
 * catalogs and last played radios), each with its own menu button and empty-state card, plus a
 * medium rectangle ad and a banner ad. onCreate takes view models scoped to the activity.
 * onCreateView inflates the layout, loads both ads, and sets up each carousel's layout manager,
 * adapter and snapping, then registers observers on the library and ads view models, each given
 * this fragment. Only the favorites carousel has a drag helper, and its items are renumbered and
 * saved through the library view model's repository when the adapter reports a change. The ad
 * views follow the fragment's pause, resume and view-destroy callbacks.
 */
package com.ralvitia.android.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.ralvitia.android.R;
import com.ralvitia.android.activity.HomeActivity;
import com.ralvitia.android.viewmodel.AdsRewardsViewModel;
import com.ralvitia.android.viewmodel.LibrariesFragmentViewModel;
import com.ralvitia.android.viewmodel.PlayerFragmentViewModel;

import java.util.List;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphImageButton;

import unnamed.AdViewListener;
import unnamed.AddCatalogClickListener;
import unnamed.BaseGridAdapter;
import unnamed.CatalogGridAdapter;
import unnamed.CatalogSelectionCallback;
import unnamed.CatalogsListObserver;
import unnamed.CatalogsMenuClickListener;
import unnamed.ExploreClickListener;
import unnamed.FavoritesListObserver;
import unnamed.FavoritesMenuClickListener;
import unnamed.FavoritesSelectionCallback;
import unnamed.ItemDragCallback;
import unnamed.LastPlayedMenuClickListener;
import unnamed.LastPlayedSelectionCallback;
import unnamed.LibrariesAdsObserver;
import unnamed.LibrariesBaseFragment;
import unnamed.LibrariesLastPlayedObserver;
import unnamed.LogUtil;
import unnamed.RadioGridAdapter;
import unnamed.RadioItem;
import unnamed.ResourceUtil;

public class LibrariesFragment extends LibrariesBaseFragment {
    private static final String logTag = LogUtil.tag(LibrariesFragment.class);

    public View rootView;

    // Data
    public GridLayoutManager favoritesLayout;
    /**
     * Each carousel has its own layout manager and adapter pair, and each adapter receives the
     * same manager that is later set on its RecyclerView.
     */
    public RadioGridAdapter favoritesAdapter;
    public GridLayoutManager catalogsLayout;
    public CatalogGridAdapter catalogsAdapter;
    public GridLayoutManager lastPlayedLayout;
    public RadioGridAdapter lastPlayedAdapter;

    // Advertising
    public NeumorphCardView adCardMedium;
    /**
     * Both ad views are assigned and loaded in onCreateView, then paused, resumed and destroyed
     * from this fragment's own lifecycle callbacks.
     */
    public AdView adViewMedium;
    public NeumorphCardView adCardBanner;
    public AdView adViewBanner;

    // Buttons and Views
    public NeumorphImageButton favoritesMenu;
    public NeumorphCardView favoritesEmptyCard;
    public NeumorphButton exploreButton;
    public RecyclerView favoritesList;
    //
    public NeumorphImageButton catalogsMenu;
    public NeumorphCardView catalogsEmptyCard;
    public NeumorphButton catalogsAddButton;
    public RecyclerView catalogsList;
    //
    public NeumorphImageButton lastPlayedMenu;
    public NeumorphCardView lastPlayedEmptyCard;
    public RecyclerView lastPlayedList;
    //
    // View Model
    public AdsRewardsViewModel adsModel;
    public PlayerFragmentViewModel playerModel;
    /**
     * Supplies the favorites, catalogs and last played live data, and holds the repository that
     * the renumbered favorites are saved to.
     */
    public LibrariesFragmentViewModel libraryModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_libraries;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.log("=-=-=-=-=-=->", getClass().getCanonicalName(), "onCreate()", hashCode());
        super.onCreate(savedInstanceState);

        // Setup the global ViewModel (requireActivity())
        adsModel = new ViewModelProvider(requireActivity()).get(AdsRewardsViewModel.class);
        playerModel = new ViewModelProvider(requireActivity()).get(PlayerFragmentViewModel.class);
        // All three models are scoped to the activity, so their instances outlive this fragment's
        // view and are shared with other fragments of that activity.
        libraryModel = new ViewModelProvider(requireActivity()).get(LibrariesFragmentViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.log("=-=-=-=-=-=->", getClass().getCanonicalName(), "onCreateView()", hashCode());

        // Init the BaseView
        rootView = inflater.inflate(R.layout.fragment_libraries, container, false);

        // -- MEDIUM RECTANGLE AD (first ad) --
        adCardMedium = rootView.findViewById(R.id.adViewCard1);
        // Fetching the AdView ID and loading the ad request
        adViewMedium = rootView.findViewById(R.id.adView1);
        // The listener is set before loading. The catch takes any exception from the cast to
        // HomeActivity, from getAdRequest or from loadAd, logs it, and the method continues with
        // the next section.
        adViewMedium.setAdListener(new AdViewListener());
        try {
            adViewMedium.loadAd(((HomeActivity) requireActivity()).getAdRequest());
        } catch (Exception e) {
            Log.e("ADS", "Error when loading the LibrariesFragment Ad (Medium Rectangle): " + e.getMessage());
        }

        // -- SMART BANNER AD (second ad) --
        adCardBanner = rootView.findViewById(R.id.adViewCard2);
        // Fetching the AdView ID and loading the ad request
        adViewBanner = rootView.findViewById(R.id.adView2);
        // Same pattern as the medium ad, applied to the banner view.
        adViewBanner.setAdListener(new AdViewListener());
        try {
            adViewBanner.loadAd(((HomeActivity) requireActivity()).getAdRequest());
        } catch (Exception e) {
            Log.e("ADS", "Error when loading the LibrariesFragment Ad (Smart Banner): " + e.getMessage());
        }

        // -- FAVORITES/PREFERITI RADIOS MENU --
        favoritesMenu = rootView.findViewById(R.id.favoritesMenu);
        favoritesMenu.setOnClickListener(new FavoritesMenuClickListener(this));
        favoritesEmptyCard = rootView.findViewById(R.id.favoritesEmptyMessageCard);
        exploreButton = rootView.findViewById(R.id.explore);
        exploreButton.setOnClickListener(new ExploreClickListener(this));

        // -- FAVORITES/PREFERITI RADIOS LIST VIEW (RECYCLE VIEW ADAPTER) --
        // -- List Layout --
        favoritesLayout = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        // -- List Adapter --
        float scale = 0.30f;
        // This row's item size comes from ResourceUtil.scaledSize with a factor of 0.30; the
        // catalogs and last played rows use 0.55 and 0.25.
        int maxSize = ResourceUtil.scaledSize(requireActivity(), scale);
        favoritesAdapter = new RadioGridAdapter(
                favoritesLayout,
                R.layout.a_radio_grid_item, 0, 0,
                maxSize, 0,
                false,
                false,
                new FavoritesSelectionCallback(this)
        );
        // -- INTERACTIONS --
        favoritesAdapter.itemsListener = new BaseGridAdapter.ItemsListener<RadioItem>() {

            @Override
            public void onItemsChanged(RecyclerView recyclerView) {
                // Positions restart at 1 in the order the differ now holds, so [B, A, C] becomes
                // B=1, A=2, C=3. The whole list, not only the moved items, is then saved through
                // libraryModel.
                List<RadioItem> list = favoritesAdapter.differ.getCurrentList();
                int index = 1;
                for (RadioItem item : list) {
                    item.setPosition(index);
                    index++;
                }
                libraryModel.favoritesRepository.save(list);
            }

        };
        // -- List --
        favoritesList = rootView.findViewById(R.id.favoritesListView);
        favoritesList.setAdapter(favoritesAdapter);
        // -- Layout --
        favoritesList.setLayoutManager(favoritesLayout);
        // -- SnapHelper --
        new LinearSnapHelper().attachToRecyclerView(favoritesList);
        // -- Touch ItemTouchCallback --
        ItemTouchHelper.Callback favoritesTouchCallback = new ItemDragCallback(favoritesAdapter, true, false);
        // Attaching the helper is what makes this row draggable. The callback moves items through
        // favoritesAdapter, the same adapter whose itemsListener saves the order. The
        // LinearSnapHelper above makes a fling stop with an item aligned to the centre.
        ItemTouchHelper favoritesItemTouchHelper = new ItemTouchHelper(favoritesTouchCallback);
        favoritesItemTouchHelper.attachToRecyclerView(favoritesList);

        // -- CATALOGS MENU --
        catalogsMenu = rootView.findViewById(R.id.catalogsMenu);
        catalogsMenu.setOnClickListener(new CatalogsMenuClickListener(this));
        catalogsEmptyCard = rootView.findViewById(R.id.catalogsEmptyMessageCard);
        catalogsAddButton = rootView.findViewById(R.id.addNewWhenEmptyButton);
        catalogsAddButton.setOnClickListener(new AddCatalogClickListener(this));

        // -- CATALOGS LIST VIEW (RECYCLE VIEW ADAPTER) --
        // -- List Layout --
        catalogsLayout = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        // -- List Adapter --
        // The variable scale is reused, so each row's size depends on the value set just before
        // it.
        scale = 0.55f;
        // The catalog row is sized with the largest of the three factors. The catalog adapter gets
        // no itemsListener and no touch helper, so its order is not saved from this screen.
        maxSize = ResourceUtil.scaledSize(requireActivity(), scale);
        catalogsAdapter = new CatalogGridAdapter(
                catalogsLayout,
                R.layout.a_catalog_grid_item,
                maxSize,
                0, 0, 0, new CatalogSelectionCallback(this)
        );
        // -- List --
        catalogsList = rootView.findViewById(R.id.catalogsListView);
        catalogsList.setAdapter(catalogsAdapter);
        // -- Layout --
        catalogsList.setLayoutManager(catalogsLayout);
        // -- SnapHelper --
        new LinearSnapHelper().attachToRecyclerView(catalogsList);

        // -- LAST PLAYED RADIOS MENU --
        lastPlayedMenu = rootView.findViewById(R.id.lastPlayedRadiosMenu);
        lastPlayedMenu.setOnClickListener(new LastPlayedMenuClickListener(this));
        lastPlayedEmptyCard = rootView.findViewById(R.id.lastPlayedRadiosEmptyMessageCard);

        // -- LAST PLAYED LIST VIEW (RECYCLE VIEW ADAPTER) --
        // -- List Layout --
        lastPlayedLayout = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);
        // -- List Adapter --
        scale = 0.25f;
        // Last played uses the smallest factor, 0.25, with its own item layout.
        maxSize = ResourceUtil.scaledSize(requireActivity(), scale);
        lastPlayedAdapter = new RadioGridAdapter(
                lastPlayedLayout,
                R.layout.a_radio_grid_small_circle_item_2, 0, 0,
                maxSize, 0,
                false,
                false,
                new LastPlayedSelectionCallback(this)
        );
        // -- List --
        lastPlayedList = rootView.findViewById(R.id.lastPlayedRadiosListView);
        // Like catalogs, this row has no itemsListener and no touch helper, and it only snaps if
        // something else attaches a snap helper; none is attached here.
        lastPlayedList.setAdapter(lastPlayedAdapter);
        // -- Layout --
        lastPlayedList.setLayoutManager(lastPlayedLayout);

        // Creating Observers
        libraryModel.favorites.observe(getViewLifecycleOwner(), new FavoritesListObserver(this));
        // All four observers use the view lifecycle owner, so they are dropped when the view is
        // destroyed and registered again for the next view. The host activity's onFragmentLoaded
        // runs only after every list and observer has been wired.
        libraryModel.catalogs.observe(getViewLifecycleOwner(), new CatalogsListObserver(this));
        libraryModel.lastPlayed.observe(getViewLifecycleOwner(), new LibrariesLastPlayedObserver(this));
        adsModel.rewards.observe(getViewLifecycleOwner(), new LibrariesAdsObserver(this));

        ((HomeActivity) requireActivity()).onFragmentLoaded();

        // Return Inflated View
        return rootView;

    }

    @Override
    public void onDestroyView() {
        // Ad views go with the view they belong to; a rebuilt view loads new ones.
        adViewMedium.destroy();
        adViewBanner.destroy();
        // The ads are released before the superclass tears down the view.
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // The ads pause before super.onPause and resume only after super.onResume, so they run
        // only while the fragment is resumed.
        adViewMedium.pause();
        adViewBanner.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        adViewMedium.resume();
        adViewBanner.resume();
    }

}
