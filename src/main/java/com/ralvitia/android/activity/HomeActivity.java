package com.ralvitia.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvitia.android.MainApplication;
import com.ralvitia.android.R;
import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.viewmodel.HomeActivityViewModel;
import com.ralvitia.android.viewmodel.PlayerFragmentViewModel;

import java.lang.ref.WeakReference;
import java.util.Objects;

import unnamed.AdFormatType;
import unnamed.AdLoadError;
import unnamed.AdRequestSpec;
import unnamed.BackPressAware;
import unnamed.BackStackEntry;
import unnamed.BaseNavigationActivity;
import unnamed.CatalogSelectionListener;
import unnamed.CatalogSelectorDialog;
import unnamed.FavoriteAddedCallback;
import unnamed.FavoriteRemovedCallback;
import unnamed.FavoritesAddTask;
import unnamed.FavoritesRemoveTask;
import unnamed.FragmentTransactionRecord;
import unnamed.HostNavigationController;
import unnamed.InterstitialAdUnit;
import unnamed.InterstitialContentCallback;
import unnamed.InterstitialLoadCallback;
import unnamed.LogUtil;
import unnamed.MiniPlayerFragment;
import unnamed.NavigationBarBase;
import unnamed.NavigationController;
import unnamed.NavigationItemHandler;
import unnamed.NavigationItemSelectedHandler;
import unnamed.NullChecks;
import unnamed.RadioItem;
import unnamed.RadioRepository;
import unnamed.ReportRadioDirections;
import unnamed.SelectedItemUpdater;
import unnamed.SettingsContentObserver;
import unnamed.SupportFragmentManager;
import unnamed.ViewModelLocator;

/**
 * Hosts the bottom navigation, the mini player fragment and interstitial ads, and handles the
 * radio item menu actions.
 */
public class HomeActivity extends BaseNavigationActivity
{
    public static final String logTag = LogUtil.tagFor(HomeActivity.class);

    public final MiniPlayerFragment playerFragment = new MiniPlayerFragment();
    public PlayerFragmentViewModel playerViewModel;
    public HomeActivityViewModel homeViewModel;
    public CatalogSelectorDialog catalogDialog;
    public View playerView;

    public InterstitialAdUnit interstitialAd;

    public SettingsContentObserver contentObserver;

    public int adCounter;

    public NavigationController navController;

    public boolean adsDisabled;

    /**
     * No targeting or extras are set, so every request is built from an empty builder.
     */
    public AdRequestSpec createAdRequest()
    {
        AdRequestSpec.Builder builder = new AdRequestSpec.Builder();

        return new AdRequestSpec(builder);
    }

    /**
     * Collapses the mini player before navigating. This does nothing when the layout is not
     * inflated yet (null) or already at progress 0.
     */
    public void resetMiniPlayerProgress()
    {
        MiniPlayerFragment playerFragment = this.playerFragment;
        MotionLayout motionLayout = playerFragment.motionLayout;
        if (motionLayout != null)
        {
            if (motionLayout.getProgress() != 0.0f)
            {
                playerFragment.motionLayout.setProgress(0.0f);
            }
        }
    }

    /**
     * Returns true when the item id was handled and false so the caller can fall through to other
     * handling.
     */
    public boolean handleMenuItem(int itemId, RadioItem menuRadio)
    {
        if (itemId == R.id.action_add_to_favorites)
        {
            FavoriteAddedCallback callback = new FavoriteAddedCallback(this);
            RadioRepository repository = homeViewModel.radioRepository;
            Objects.requireNonNull(repository);
            // Database writes run on the shared database executor, off the main thread. The
            // callback receives the outcome.
            AppDatabase.databaseExecutor.execute(new FavoritesAddTask(repository, menuRadio, callback));
            return true;
        }
        else if (itemId == R.id.action_remove_from_favorites)
        {
            FavoriteRemovedCallback callback = new FavoriteRemovedCallback(this);
            RadioRepository repository = homeViewModel.radioRepository;
            Objects.requireNonNull(repository);
            AppDatabase.databaseExecutor.execute(new FavoritesRemoveTask(repository, menuRadio, callback));
            return true;
        }
        else if (itemId == R.id.action_add_to_catalog)
        {
            if (catalogDialog == null)
            {
                CatalogSelectionListener catalogListener = new CatalogSelectionListener(this, menuRadio);
                CatalogSelectorDialog selector = new CatalogSelectorDialog();
                selector.listener = catalogListener;
                catalogDialog = selector;
            }

            // Prevents showing the same dialog twice when the menu item is tapped repeatedly.
            if (!catalogDialog.isAdded())
            {
                SupportFragmentManager fm = getSupportFragmentManager();
                catalogDialog.show(fm, getClass().getCanonicalName());
            }
            return true;
        }
        else if (itemId == R.id.action_remove_from_catalog)
        {
            return true;
        }
        else if (itemId == R.id.action_report)
        {
            resetMiniPlayerProgress();
            // menuRadio must not be null here, unlike the share branch, which handles null.
            navController.navigate(new ReportRadioDirections(menuRadio.radioId, null));
            return true;
        }
        else if (itemId == R.id.action_share)
        {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            String appName = getString(R.string.app_name);
            String url = String.format("https://play.google.com/store/apps/details?id=%s", getPackageName());
            String message;
            // Without a selected radio, the share text omits the station name.
            if (menuRadio != null)
            {
                message = getString(R.string.app_sharing_listening_radio_message, menuRadio.name, appName, url);
            }
            else
            {
                message = getString(R.string.app_sharing_listening_message, appName, url);
            }
            shareIntent.putExtra(Intent.EXTRA_TEXT, message);
            startActivity(Intent.createChooser(shareIntent, getString(R.string.action_share)));

            return true;
        }

        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        LogUtil.log("=-=-=-=-=-=->", this.getClass().getSimpleName(), "onCreate()", this.hashCode());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        this.playerView = findViewById(R.id.player);

        Fragment nhf = this.getSupportFragmentManager().findFragment(R.id.container);

        // The container must hold a NavHostFragment, otherwise the cast throws.
        HostNavigationController hostController = ((NavHostFragment) nhf).o;
        if (hostController == null)
        {
            throw new IllegalStateException("NavController is not available before onCreate()");
        }
        this.navController = hostController;
        ViewModelLocator viewModelProvider = new ViewModelLocator(this);
        homeViewModel = viewModelProvider.get(HomeActivityViewModel.class);
        playerViewModel = viewModelProvider.get(PlayerFragmentViewModel.class);

        NavigationBarBase navigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);

        NavigationItemHandler itemHandler = NavigationItemHandler.INSTANCE;
        navigationView.setItemHandler(R.id.homeFragment, itemHandler);
        navigationView.setItemHandler(R.id.exploreFragment, itemHandler);
        navigationView.setItemHandler(R.id.librariesFragment, itemHandler);

        NullChecks.checkParameter(navigationView, "navigationBarView");
        NullChecks.checkParameter(navController, "navController");

        navigationView.setOnItemSelectedListener(new NavigationItemSelectedHandler(navController));

        // Attach a listener to update the selected item in response to changes in
        // NavController

        WeakReference weakReference = new WeakReference(navigationView);

        // The weak reference keeps the listener stored in navController from holding the
        // navigation view alive.
        SelectedItemUpdater listener = new SelectedItemUpdater(weakReference, navController);

        NullChecks.checkParameter(listener, "listener");
        navController.destinationListeners.add(listener);

        // After recreation the back stack is already filled and the listener only reacts to later
        // changes. The selected item is therefore synced once from the top entry.
        if (!navController.backStack.isEmpty())
        {
            // Ensure the correct state of NavigationBarView when being recreated
            BackStackEntry backStackEntry = navController.backStack.last();
            listener.onDestinationChanged(navController, backStackEntry.destination, backStackEntry.arguments);
        }

        SupportFragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransactionRecord fragmentTransaction = new FragmentTransactionRecord(fragmentManager);
        fragmentTransaction.putFragment(R.id.player, playerFragment, null);
        fragmentTransaction.commit();

        contentObserver = new SettingsContentObserver(this, new Handler(), this.playerFragment);
        // Registered on the application context with descendants included, so any Settings.System
        // change is delivered. It is unregistered in onDestroy.
        getApplicationContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, contentObserver);

        loadInterstitialAd();
    }

    public void showInterstitialAd()
    {
        if (!adsDisabled)
        {
            // The old counter value is tested, so an ad is shown on the 2nd, 7th, 12th… call
            // (values 1, 6, 11). The counter advances on every call while ads are enabled, whether
            // or not an ad is loaded.
            if (adCounter++ % 5 == 1 && interstitialAd != null)
            {
                interstitialAd.show(this);
                ((MainApplication) getApplication()).logAdImpression(AdFormatType.INTERSTITIAL);
            }
            else if (interstitialAd == null)
            {
                // A reload starts only when no ad is held. A loaded ad is kept until its turn
                // comes.
                loadInterstitialAd();
            }
        }
    }

    public final void loadInterstitialAd()
    {
        try
        {
            String adUnitId = getString(R.string.app_ad_unit_id_player_interstitial);

            AdRequestSpec adRequest = createAdRequest();

            InterstitialAdUnit.load(this, adUnitId, adRequest, new InterstitialLoadCallback()
            {
                @Override
                public void onLoadFailed(AdLoadError error)
                {
                    Log.d(HomeActivity.logTag, "The Interstitial Ad failed to load: " + error.message);
                    // Clearing the ad makes the next showInterstitialAd call start a new load.
                    HomeActivity.this.interstitialAd = null;
                }

                @Override
                public void onLoaded(Object ad)
                {
                    InterstitialAdUnit loadedAd = (InterstitialAdUnit) ad;
                    HomeActivity.this.interstitialAd = loadedAd;
                    Log.d(HomeActivity.logTag, "Interstitial Ad was loaded.");
                    HomeActivity.this.interstitialAd.setContentCallback(new InterstitialContentCallback(this));
                }
            });
        }
        catch (Exception exception)
        {
            // Failures are logged only, and interstitialAd keeps its previous value.
            Log.e(HomeActivity.logTag, "Error when loading the Interstitial Ad: " + exception.getMessage());
        }
    }

    @Override
    public void onBackPressed()
    {
        Fragment currentFragment = this.getSupportFragmentManager().findFragment(R.id.container);
        // The current fragment may consume the back press. Default handling runs only when it does
        // not.
        if (!(currentFragment instanceof BackPressAware.Handler) || !((BackPressAware.Handler) currentFragment).handleBackPress())
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy()
    {
        getApplicationContext().getContentResolver().unregisterContentObserver(contentObserver);

        if (interstitialAd != null)
        {
            // Detaching the callback keeps the ad from holding a reference that reaches this
            // activity after destruction.
            interstitialAd.setContentCallback(null);
            interstitialAd = null;
        }
        super.onDestroy();
    }
}
