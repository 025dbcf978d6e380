package com.ralvitia.android.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdView;
import com.google.android.material.badge.BadgeDrawable;
import com.ralvitia.android.R;
import com.ralvitia.android.activity.HomeActivity;
import com.ralvitia.android.viewmodel.AdsRewardsViewModel;
import com.ralvitia.android.viewmodel.CatalogsTopFragmentViewModel;
import com.ralvitia.android.viewmodel.HomeCatalogsFragmentViewModel;
import com.ralvitia.android.viewmodel.PlayerFragmentViewModel;
import com.ralvitia.android.viewmodel.RadiosFavoritesFragmentViewModel;
import com.ralvitia.android.viewmodel.RadiosLastPlayedFragmentViewModel;
import com.ralvitia.android.viewmodel.RadiosTopFragmentViewModel;

import soup.neumorphism.NeumorphImageButton;

import unnamed.AdViewListener;
import unnamed.HomeAdsObserver;
import unnamed.HomeBaseFragment;
import unnamed.HomeCatalogRowsObserver;
import unnamed.HomeCatalogsObserver;
import unnamed.HomeFavoritesObserver;
import unnamed.HomeLastPlayedObserver;
import unnamed.HomeTopCatalogsObserver;
import unnamed.HomeTopRadiosObserver;
import unnamed.LayoutChangeListener;
import unnamed.LogUtil;
import unnamed.RewardsClickListener;
import unnamed.SettingsClickListener;

/**
 * Home screen showing two ads, the catalog sections, a rewards button with a badge, and a settings
 * button.
 */
@SuppressLint("FieldCanBeLocal")
public class HomeFragment extends HomeBaseFragment {

    public View rootView;

    // Advertising
    public View adCardMedium;
    public AdView adViewMedium;
    public View adCardBanner;
    public AdView adViewBanner;

    // Buttons and Views
    public LinearLayout catalogsContainer;
    public NeumorphImageButton rewardsButton;
    public NeumorphImageButton settingsButton;
    // View Model
    public AdsRewardsViewModel adsModel;
    public PlayerFragmentViewModel playerModel;
    public RadiosFavoritesFragmentViewModel favoritesModel;
    public RadiosLastPlayedFragmentViewModel lastPlayedModel;
    public RadiosTopFragmentViewModel topRadiosModel;
    public HomeCatalogsFragmentViewModel catalogsModel;
    public CatalogsTopFragmentViewModel topCatalogsModel;
    // Rewards Badge
    public BadgeDrawable badgeDrawable;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.log("=-=-=-=-=-=->", getClass().getCanonicalName(), "onCreate()", hashCode());
        // The log call runs before super.onCreate, so it also records creations that later fail
        // inside super.
        super.onCreate(savedInstanceState);
        // Creating Menu Items
        setHasOptionsMenu(true);

        // Setup the global ViewModel (requireActivity())
        adsModel = new ViewModelProvider(requireActivity()).get(AdsRewardsViewModel.class);
        playerModel = new ViewModelProvider(requireActivity()).get(PlayerFragmentViewModel.class);
        // Catalog Parent Id
        playerModel.parentId = "/";
        // Subscribes to the root catalog; its children reach the model's media items through the
        // subscription callback. The two observers below are registered on the client's live data
        // without a lifecycle owner, so they stay registered for as long as that data keeps them.
        playerModel.mediaSession.browser.subscribe("/", playerModel.subscriptionCallback);
        playerModel.mediaSession.playbackState.observeForever(playerModel.stateObserver);
        playerModel.mediaSession.metadata.observeForever(playerModel.metadataObserver);
        // Setup the remaining ViewModels
        favoritesModel = new ViewModelProvider(requireActivity()).get(RadiosFavoritesFragmentViewModel.class);
        lastPlayedModel = new ViewModelProvider(requireActivity()).get(RadiosLastPlayedFragmentViewModel.class);
        topRadiosModel = new ViewModelProvider(requireActivity()).get(RadiosTopFragmentViewModel.class);
        catalogsModel = new ViewModelProvider(requireActivity()).get(HomeCatalogsFragmentViewModel.class);
        topCatalogsModel = new ViewModelProvider(requireActivity()).get(CatalogsTopFragmentViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.log("=-=-=-=-=-=->", getClass().getCanonicalName(), "onCreateView()", hashCode());

        // Init the BaseView
        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        // -- MEDIUM RECTANGLE AD (first ad)--
        adCardMedium = rootView.findViewById(R.id.adViewCard1);
        // Fetching the AdView ID and loading the ad request
        adViewMedium = rootView.findViewById(R.id.adView1);
        adViewMedium.setAdListener(new AdViewListener());
        // A failed load is only logged, so the screen still builds without the ad.
        try {
            adViewMedium.loadAd(((HomeActivity) requireActivity()).getAdRequest());
        } catch (Exception e) {
            Log.e("ADS", "Error when loading the Home Ad (Medium Rectangle): " + e.getMessage());
        }

        // -- SMART BANNER AD (second ad) --
        adCardBanner = rootView.findViewById(R.id.adViewCard2);
        // Fetching the AdView ID and loading the ad request
        adViewBanner = rootView.findViewById(R.id.adView2);
        adViewBanner.setAdListener(new AdViewListener());
        try {
            adViewBanner.loadAd(((HomeActivity) requireActivity()).getAdRequest());
        } catch (Exception e) {
            Log.e("ADS", "Error when loading the Home Ad (Smart Banner): " + e.getMessage());
        }

        // -- CATALOGS --
        catalogsContainer = rootView.findViewById(R.id.catalogs_fragments);

        // -- REWARDS and FOOTER --
        rewardsButton = rootView.findViewById(R.id.rewardsButton);
        rewardsButton.setOnClickListener(new RewardsClickListener(this));
        // Init BadgeDrawable
        badgeDrawable = BadgeDrawable.create(requireActivity());
        // Set the anchor
        badgeDrawable.setBadgeGravity(BadgeDrawable.BOTTOM_END);
        // The same 42 offset is used horizontally and vertically.
        final int padding = 42;
        badgeDrawable.setHorizontalOffset(padding);
        badgeDrawable.setVerticalOffset(padding);
        // Makes the badge visible as soon as it is created.
        badgeDrawable.setVisible(true);
        /// ** REWARDS BUTTON WRAPPER - BADGE **
        badgeDrawable.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        FrameLayout rewardsButtonWrapper = rootView.findViewById(R.id.rewardsButtonWrapper);
        rewardsButtonWrapper.setForeground(badgeDrawable);

        // The listener is given the wrapper so that it can react when the wrapper's layout
        // changes.
        rewardsButtonWrapper.addOnLayoutChangeListener(new LayoutChangeListener(this, rewardsButtonWrapper));

        // -- SETTINGS --
        settingsButton = rootView.findViewById(R.id.settingButton);
        settingsButton.setOnClickListener(new SettingsClickListener(this));

        // -- FRAGMENTS --
        // Creating Observer
        // Rewards
        adsModel.rewards.observe(getViewLifecycleOwner(), new HomeAdsObserver(this));
        // Favorites
        favoritesModel.visible.observe(getViewLifecycleOwner(), new HomeFavoritesObserver(this));
        // Top Catalogs
        topCatalogsModel.visible.observe(getViewLifecycleOwner(), new HomeTopCatalogsObserver(this));
        // Top Radios
        topRadiosModel.topRadiosVisible.observe(getViewLifecycleOwner(), new HomeTopRadiosObserver(this));
        // Last Played
        lastPlayedModel.visible.observe(getViewLifecycleOwner(), new HomeLastPlayedObserver(this));
        // Catalogs
        catalogsModel.visible.observe(getViewLifecycleOwner(), new HomeCatalogsObserver(this));
        catalogsModel.userCatalogs.observe(getViewLifecycleOwner(), new HomeCatalogRowsObserver(this));

        ((HomeActivity) requireActivity()).onFragmentLoaded();

        // Return Inflated View
        return rootView;

    }

    /**
     * Shows or hides one home section. The section's fragment is added, with its title, the first
     * time the section is shown, and kept while the section is hidden.
     */
    public void showSection(int containerId, Class<? extends Fragment> section, int titleId, boolean visible) {
        String tag = section.getName();
        if (visible && getChildFragmentManager().findFragmentByTag(tag) == null) {
            Bundle arguments = new Bundle();
            arguments.putString("title", getString(titleId));
            getChildFragmentManager().beginTransaction().add(containerId, section, arguments, tag).commit();
        }
        rootView.findViewById(containerId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        // The ad views go with the view they belong to; a rebuilt view loads new ones.
        adViewMedium.destroy();
        adViewBanner.destroy();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Ads are paused before super.onPause and resumed after super.onResume, keeping them
        // active only while the fragment is in the foreground.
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
