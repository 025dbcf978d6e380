package com.ralvitia.android.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.MediaBrowserCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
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
import unnamed.CatalogMapper;
import unnamed.CatalogsLoadingObserver;
import unnamed.HomeAdsObserver;
import unnamed.HomeBaseFragment;
import unnamed.HomeCatalogsObserver;
import unnamed.HomeFavoritesObserver;
import unnamed.LastPlayedRadiosObserver;
import unnamed.LayoutChangeListener;
import unnamed.LogUtil;
import unnamed.Mapper;
import unnamed.MediaSessionClient;
import unnamed.RadiosTopObserver;
import unnamed.RewardsClickListener;
import unnamed.SettingsClickListener;
import unnamed.TopRadiosObserver;
import unnamed.g31;
import unnamed.is7;
import unnamed.je;
import unnamed.js7;
import unnamed.o4;
import unnamed.x93;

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
    public is7 badgeDrawable;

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
        adsModel = new je(requireActivity()).a(AdsRewardsViewModel.class);
        PlayerFragmentViewModel model = new je(requireActivity()).a(PlayerFragmentViewModel.class);
        playerModel = model;
        // Catalog Parent Id
        model.parentId = "/";
        // Subscribe to the root catalog
        MediaSessionClient client = model.mediaSessionClient;
        MediaBrowserCompat.k callback = model.subscriptionCallback;
        MediaBrowserCompat browser = client.mediaBrowser;
        // These checks run before the subscription call so that a bad parent id or a missing
        // callback fails with a clear message.
        if (TextUtils.isEmpty("/")) {
            throw new IllegalArgumentException("parentId is empty");
        }
        if (callback == null) {
            throw new IllegalArgumentException("callback is null");
        }
        // Subscribes to the root catalog; the four observers below are registered on the client's
        // live data without a lifecycle owner, so they stay registered for as long as that data
        // keeps them.
        browser.b.a("/", null, callback);
        model.mediaSessionClient.playbackState.g(model.playbackStateObserver);
        model.mediaSessionClient.metadata.g(model.metadataObserver);
        model.mediaSessionClient.queue.g(model.queueObserver);
        model.mediaSessionClient.connected.g(model.connectedObserver);
        // Children from the subscription are mapped into catalog items for the model.
        model.mediaItems = o4.K(model.mediaSessionClient.children, new CatalogMapper(model));
        o4.K(model.mediaSessionClient.errors, Mapper.INSTANCE);
        // Setup the remaining ViewModels
        favoritesModel = new je(requireActivity()).a(RadiosFavoritesFragmentViewModel.class);
        lastPlayedModel = new je(requireActivity()).a(RadiosLastPlayedFragmentViewModel.class);
        topRadiosModel = new je(requireActivity()).a(RadiosTopFragmentViewModel.class);
        catalogsModel = new je(requireActivity()).a(HomeCatalogsFragmentViewModel.class);
        topCatalogsModel = new je(requireActivity()).a(CatalogsTopFragmentViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.log("=-=-=-=-=-=->", getClass().getCanonicalName(), "onCreateView()", hashCode());

        // Init the BaseView
        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        // -- MEDIUM RECTANGLE AD (first ad)--
        adCardMedium = rootView.findViewById(R.id.adViewCard1);
        // Get the screen width in dp
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // The width is converted from pixels to dp; for example, 1080 px at density 2.625 gives
        // 411 dp.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        // Inline adaptive ad size for the current orientation (computed, not applied to the views)
        Context context = requireContext();
        g31 defaultSize = g31.a;
        Handler handler = x93.a;
        Resources resources;
        DisplayMetrics displayMetrics;
        Configuration configuration;
        int maxAdHeight;
        // If the context, resources, metrics or configuration is missing, the height stays -1 and
        // the size falls back to the default below.
        if (context != null && (resources = (context.getApplicationContext() != null ? context.getApplicationContext()
                : context).getResources()) != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && (configuration = resources.getConfiguration()) != null) {
            int orientation = configuration.orientation;
            // The orientation is compared with itself, so height pixels are always used; for
            // example, 2340 px at 2.625 gives a height of 891 dp.
            maxAdHeight = Math.round((orientation == orientation ? displayMetrics.heightPixels : displayMetrics.widthPixels)
                    / displayMetrics.density);
        } else {
            maxAdHeight = -1;
        }
        g31 adSize;
        if (maxAdHeight == -1) {
            adSize = g31.i;
        } else {
            // The ad height is left at zero and the height cap is set separately, marking the size
            // as adaptive.
            adSize = new g31(adWidth, 0);
            adSize.o = maxAdHeight;
            adSize.n = true;
        }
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
        badgeDrawable = new is7(
                requireActivity(),
                0,
                R.attr.badgeStyle,
                R.style.Widget_MaterialComponents_Badge,
                null
        );
        // Set the anchor
        final int anchorGravity = Gravity.BOTTOM | Gravity.END;
        // The badge is only recomputed when its gravity actually changes.
        if (badgeDrawable.s.a() != anchorGravity) {
            final js7 state = badgeDrawable.s;
            // Both state copies are kept equal; updating only one would let them drift apart.
            state.a.y = anchorGravity;
            state.b.y = anchorGravity;
            badgeDrawable.g();
        }
        // The same 42 offset is written to four offset fields, and the badge is refreshed after
        // each pair.
        final int padding = 42;
        badgeDrawable.s.a.A = padding;
        badgeDrawable.s.b.A = padding;
        badgeDrawable.j();
        badgeDrawable.s.a.C = padding;
        badgeDrawable.s.b.C = padding;
        badgeDrawable.j();
        badgeDrawable.s.a.B = padding;
        badgeDrawable.s.b.B = padding;
        badgeDrawable.j();
        badgeDrawable.s.a.D = padding;
        badgeDrawable.s.b.D = padding;
        badgeDrawable.j();
        // Makes the badge visible as soon as it is created.
        badgeDrawable.h(true);
        /// ** REWARDS BUTTON WRAPPER - BADGE **
        is7 finalBadgeDrawable = badgeDrawable;
        final int badgeColor = getResources().getColor(R.color.colorAccent);
        finalBadgeDrawable.s.a.p = badgeColor;
        finalBadgeDrawable.s.b.p = badgeColor;
        finalBadgeDrawable.f();
        FrameLayout warpContainer = rootView.findViewById(R.id.rewardsButtonWrapper);
        warpContainer.setForeground(badgeDrawable);

        // The listener is given the wrapper so that it can react when the wrapper's layout
        // changes.
        warpContainer.addOnLayoutChangeListener(new LayoutChangeListener(this, warpContainer));

        // -- SETTINGS --
        settingsButton = rootView.findViewById(R.id.settingButton);
        settingsButton.setOnClickListener(new SettingsClickListener(this));

        // -- FRAGMENTS --
        // Creating Observer
        // Rewards
        adsModel.rewards.f(getViewLifecycleOwner(), new HomeAdsObserver(this));
        // Favorites
        favoritesModel.visible.f(getViewLifecycleOwner(), new HomeFavoritesObserver(this));
        // Top Catalogs
        topCatalogsModel.visible.f(getViewLifecycleOwner(), new TopRadiosObserver(this));
        // Top Radios
        topRadiosModel.topRadiosVisible.f(getViewLifecycleOwner(), new RadiosTopObserver(this));
        // Last Played
        lastPlayedModel.visible.f(getViewLifecycleOwner(), new LastPlayedRadiosObserver(this));
        // Catalogs
        catalogsModel.visible.f(getViewLifecycleOwner(), new HomeCatalogsObserver(this));
        catalogsModel.userCatalogs.f(getViewLifecycleOwner(), new CatalogsLoadingObserver(this));

        ((HomeActivity) requireActivity()).onFragmentLoaded();

        // Return Inflated View
        return rootView;

    }

    @Override
    public void onDestroy() {
        // The ad views are released in onDestroy, not onDestroyView, so they live on past a view
        // rebuild until the fragment ends.
        adViewMedium.destroy();
        adViewBanner.destroy();
        super.onDestroy();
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
