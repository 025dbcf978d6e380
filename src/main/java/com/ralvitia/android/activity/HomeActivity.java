/*
 * Runs the main screen: a navigation host with a bottom bar, a mini player fragment in its own
 * container, and interstitial ads. onCreate wires the views, the activity-scoped view models and
 * navigation, adds the player fragment, registers a settings observer and starts the first ad
 * load; onDestroy unregisters that observer and drops the ad. handleMenuItem carries out the
 * actions of a radio's options sheet, running database work on AppDatabase.executorService with
 * callbacks built on this activity. onFragmentLoaded counts screen loads, shows a held
 * interstitial on some of them and loads a new one when none is held.
 */
package com.ralvitia.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvitia.android.MainApplication;
import com.ralvitia.android.R;
import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.viewmodel.HomeActivityViewModel;
import com.ralvitia.android.viewmodel.PlayerFragmentViewModel;

import java.util.Objects;

import unnamed.AdFormatType;
import unnamed.BackPressAware;
import unnamed.BaseNavigationActivity;
import unnamed.CatalogSelectorDialog;
import unnamed.FavoriteAddedCallback;
import unnamed.FavoriteRemovedCallback;
import unnamed.FavoritesAddTask;
import unnamed.FavoritesRemoveTask;
import unnamed.FavoritesRepository;
import unnamed.HomeCatalogSelectionListener;
import unnamed.InterstitialContentCallback;
import unnamed.LogUtil;
import unnamed.MiniPlayerFragment;
import unnamed.NavigationItemHandler;
import unnamed.RadioItem;
import unnamed.RemoveFromCatalogAction;
import unnamed.ReportRadioDirections;
import unnamed.SettingsContentObserver;

public class HomeActivity extends BaseNavigationActivity
{
    public static final String logTag = LogUtil.tagFor(HomeActivity.class);

    /**
     * Created once per activity instance and placed into the R.id.player container by onCreate;
     * its motionLayout is read by resetMiniPlayerProgress.
     */
    public final MiniPlayerFragment playerFragment = new MiniPlayerFragment();
    public PlayerFragmentViewModel playerViewModel;
    public HomeActivityViewModel homeViewModel;
    /**
     * Created lazily on the first add-to-catalog action and reused after that, so a dialog that is
     * already showing is not shown twice.
     */
    public CatalogSelectorDialog catalogDialog;
    public View playerView;
    public View rootView;
    public View snackbarContainer;
    public BottomNavigationView navigationView;
    /**
     * The catalog the radio options sheet was last opened from, 0 when it was not a catalog.
     */
    public int menuCatalogId;

    /**
     * Null until a load succeeds, after a failed load and after onDestroy; onFragmentLoaded uses
     * null as the signal to start a new load.
     */
    public InterstitialAd interstitialAd;

    /**
     * Registered in onCreate and unregistered in onDestroy, both on the application context's
     * content resolver, so the two calls must stay paired.
     */
    public SettingsContentObserver contentObserver;

    /**
     * Counts onFragmentLoaded calls made while ads are enabled; it is not advanced while
     * adsDisabled is true.
     */
    public int adCounter;

    public NavController navController;

    /**
     * When true, onFragmentLoaded neither shows nor loads an ad; it starts out false.
     */
    public boolean adsDisabled;

    /**
     * Builds a request with no extra targeting or options; loadInterstitialAd uses it for each
     * load.
     */
    public AdRequest getAdRequest()
    {
        AdRequest.Builder builder = new AdRequest.Builder();

        return builder.build();
    }

    /**
     * motionLayout may be null when the player fragment has no view yet, so nothing is done then;
     * the progress is written only when it is not already 0.
     */
    public void resetMiniPlayerProgress()
    {
        MotionLayout motionLayout = playerFragment.motionLayout;
        if (motionLayout != null)
        {
            if (motionLayout.getProgress() != 0.0f)
            {
                motionLayout.setProgress(0.0f);
            }
        }
    }

    /**
     * Returns true when itemId matches one of the six handled actions and false otherwise, so
     * callers can pass the item on; menuRadio is the radio the options sheet was opened for.
     */
    public boolean handleMenuItem(int itemId, RadioItem menuRadio)
    {
        if (itemId == R.id.action_add_to_favorites)
        {
            FavoriteAddedCallback callback = new FavoriteAddedCallback(this);
            FavoritesRepository repository = homeViewModel.favoritesRepository;
            // A null repository throws here, on the calling thread, before any task is queued.
            Objects.requireNonNull(repository);
            AppDatabase.executorService.execute(new FavoritesAddTask(repository, menuRadio, callback));
            return true;
        }
        else if (itemId == R.id.action_remove_from_favorites)
        {
            FavoriteRemovedCallback callback = new FavoriteRemovedCallback(this);
            FavoritesRepository repository = homeViewModel.favoritesRepository;
            Objects.requireNonNull(repository);
            AppDatabase.executorService.execute(new FavoritesRemoveTask(repository, menuRadio, callback));
            return true;
        }
        else if (itemId == R.id.action_add_to_catalog)
        {
            // Reusing one dialog keeps a single instance across repeated taps.
            if (catalogDialog == null)
            {
                catalogDialog = new CatalogSelectorDialog();
            }
            // The dialog is kept, so it is given the radio of this menu each time.
            catalogDialog.listener = new HomeCatalogSelectionListener(this, menuRadio);

            // Showing a dialog that is already added would fail, so a second tap only swaps the
            // listener.
            if (!catalogDialog.isAdded())
            {
                FragmentManager fm = getSupportFragmentManager();
                catalogDialog.show(fm, getClass().getCanonicalName());
            }
            return true;
        }
        else if (itemId == R.id.action_remove_from_catalog)
        {
            // Removes the radio from the catalog whose list opened the options sheet.
            AppDatabase.executorService.execute(new RemoveFromCatalogAction(this, homeViewModel.catalogRepository, menuCatalogId, menuRadio));
            return true;
        }
        else if (itemId == R.id.action_report)
        {
            // The mini player is collapsed to progress 0 before leaving for the report screen.
            // This branch reads menuRadio.radioId, so menuRadio must be non-null here, unlike the
            // share branch.
            resetMiniPlayerProgress();
            navController.navigate(new ReportRadioDirections(menuRadio.radioId));
            return true;
        }
        else if (itemId == R.id.action_share)
        {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            String appName = getString(R.string.app_name);
            // The store link is built from this app's package name, so it follows whatever package
            // the app is installed under.
            String url = String.format("https://play.google.com/store/apps/details?id=%s", getPackageName());
            String message;
            // With a radio the message names it, for example the radio's name, the app name and
            // the link; without one it names only the app and the link.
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
        this.rootView = findViewById(R.id.rootView);
        this.snackbarContainer = findViewById(R.id.snackbarContainer);

        Fragment navHostFragment = this.getSupportFragmentManager().findFragmentById(R.id.container);

        // The fragment in R.id.container must be a NavHostFragment, or this cast throws.
        this.navController = ((NavHostFragment) navHostFragment).getNavController();
        // Scoped to the activity, so both view models outlive configuration changes and are shared
        // with fragments that ask this activity's provider.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this);
        homeViewModel = viewModelProvider.get(HomeActivityViewModel.class);
        playerViewModel = viewModelProvider.get(PlayerFragmentViewModel.class);

        navigationView = findViewById(R.id.bottom_navigation);

        NavigationItemHandler itemHandler = NavigationItemHandler.INSTANCE;
        navigationView.setItemOnTouchListener(R.id.homeFragment, itemHandler);
        navigationView.setItemOnTouchListener(R.id.exploreFragment, itemHandler);
        navigationView.setItemOnTouchListener(R.id.librariesFragment, itemHandler);

        // Selecting an item navigates to the destination with the same id, and the selected item
        // follows the destination, also after recreation.
        NavigationUI.setupWithNavController(navigationView, navController);
        // Each labelled screen puts its label in the action bar, so one screen's title does not stay on the next.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> { if (destination.getLabel() != null) setTitle(destination.getLabel()); });

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace, rather than add, keeps a single player fragment in R.id.player when onCreate
        // runs again.
        fragmentTransaction.replace(R.id.player, playerFragment, null);
        fragmentTransaction.commit();

        contentObserver = new SettingsContentObserver(this, new Handler(), this.playerFragment);
        // With notifyForDescendants set to true, changes to any URI under the system settings URI
        // reach the observer, not only the base URI.
        getApplicationContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, contentObserver);

        // Started here so an ad may already be held by the time the first screen calls
        // onFragmentLoaded.
        loadInterstitialAd();
    }

    public void showNavigation()
    {
        navigationView.setVisibility(View.VISIBLE);
    }

    public void onFragmentLoaded()
    {
        if (!adsDisabled)
        {
            // The post-increment tests the old count: starting from 0, the calls that see 1, 6, 11
            // and so on (the 2nd, 7th, 12th) show the ad if one is held. A missed show on those
            // counts is not retried until the next matching count.
            if (adCounter++ % 5 == 1 && interstitialAd != null)
            {
                interstitialAd.show(this);
                ((MainApplication) getApplication()).logAdImpression(AdFormatType.INTERSTITIAL);
            }
            else if (interstitialAd == null)
            {
                loadInterstitialAd();
            }
        }
    }

    public final void loadInterstitialAd()
    {
        // Only exceptions thrown while the load starts are caught here; failures during the load
        // arrive in onAdFailedToLoad.
        try
        {
            String adUnitId = getString(R.string.app_ad_unit_id_player_interstitial);

            AdRequest adRequest = getAdRequest();

            InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback()
            {
                @Override
                public void onAdFailedToLoad(LoadAdError error)
                {
                    Log.d(HomeActivity.logTag, "The Interstitial Ad failed to load: " + error.getMessage());
                    // Clearing the ad makes the next onFragmentLoaded call start a new load.
                    HomeActivity.this.interstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd ad)
                {
                    HomeActivity.this.interstitialAd = ad;
                    Log.d(HomeActivity.logTag, "Interstitial Ad was loaded.");
                    // The content callback is attached only once the ad has loaded, and it is
                    // built on this activity.
                    HomeActivity.this.interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(HomeActivity.this));
                }
            });
        }
        catch (Exception exception)
        {
            Log.e(HomeActivity.logTag, "Error when loading the Interstitial Ad: " + exception.getMessage());
        }
    }

    @Override
    public void onBackPressed()
    {
        Fragment currentFragment = this.getSupportFragmentManager().findFragmentById(R.id.container);
        // The fragment in R.id.container consumes back only if it implements
        // BackPressAware.Handler and its handleBackPress returns true; in every other case the
        // default back handling runs.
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
            // Clearing the callback releases the one built on this activity before the ad
            // reference is dropped.
            interstitialAd.setFullScreenContentCallback(null);
            interstitialAd = null;
        }
        super.onDestroy();
    }
}
