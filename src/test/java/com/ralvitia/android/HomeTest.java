/*
 * Checks Home on the app launched as a user does: each test starts with launchHome, which starts
 * the replacement directory, binds the playback service and builds Home from the launcher.
 * Database work goes through db, which runs it on the app's database executor and waits for the
 * result. Views are read through section and compared with the lists that names builds from the
 * same rows. The tests cover the sections and their country pickers, the top radios switch in
 * settings with its theme, and leaving Home and coming back with its ads.
 */
package com.ralvitia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvitia.android.activity.HomeActivity;
import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.AddLastPlayedTask;
import unnamed.Catalog;
import unnamed.CatalogRepository;
import unnamed.Country;
import unnamed.RadioInsertTask;
import unnamed.RadioItem;

/** Issue 4: Home's sections, its country pickers, settings and the bottom navigation (a tall screen shows them all). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class HomeTest {
    private HomeActivity home;

    @Before
    public void launch() {
        home = (HomeActivity) AppRunner.launchHome();
    }

    /**
     * Submits the work to AppDatabase.executorService and blocks on get, so DAO calls run off the
     * main thread; a failure comes back wrapped in an ExecutionException.
     */
    private static <T> T db(Callable<T> work) throws Exception {
        return AppDatabase.executorService.submit(work).get();
    }

    /** The resource the activity's theme gives android:textColorPrimary now. */
    private int textColorPrimary() {
        TypedValue value = new TypedValue();
        home.getTheme().resolveAttribute(android.R.attr.textColorPrimary, value, true);
        // Compares resource ids, so the check is about which resource the theme points at, not the
        // color value.
        return value.resourceId;
    }

    /**
     * Only shown views count, in layout order.
     */
    private List<String> section(int id) {
        return AppRunner.texts(home.findViewById(id));
    }

    /**
     * Builds what a section should show: the title, then for each radio its position when
     * numbered, followed by its name. For title T and radios A at position 1 and B at position 2,
     * numbered gives [T, 1, A, 2, B].
     */
    private static List<String> names(String title, List<RadioItem> radios, boolean numbered) {
        List<String> texts = new ArrayList<>(Collections.singletonList(title));
        for (RadioItem radio : radios) {
            if (numbered) texts.add(String.valueOf(radio.getPosition()));
            texts.add(radio.name);
        }
        return texts;
    }

    /** Picks a country by name in the picker the section's country button opens. */
    private void pickCountry(int section, String name) {
        home.findViewById(section).findViewById(R.id.country).performClick();
        AppRunner.settle(500);
        // The picker is the latest dialog shown, an AlertDialog whose list items are Country
        // objects; every item whose name matches is clicked.
        ListView countries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < countries.getCount(); i++) {
            if (((Country) countries.getItemAtPosition(i)).name.equals(name)) shadowOf(countries).performItemClick(i);
        }
    }

    @Test
    public void sectionsShowTheStoredRowsAndFollowTheirPickedCountry() throws Exception {
        // The ranking as stored at launch; the steps below use its first three radios, so it must
        // hold at least three.
        List<RadioItem> top = db(() -> home.playerViewModel.radioRepository.topRadioDao.getTopRadios());
        // The first radio becomes a favorite through Home's menu handler, the third a last played
        // radio through the task, and the second goes into a new user catalog.
        home.handleMenuItem(R.id.action_add_to_favorites, top.get(0));
        db(() -> { new AddLastPlayedTask(home.playerViewModel.lastPlayedRepository, top.get(2)).run(); return null; });
        CatalogRepository catalogs = home.homeViewModel.catalogRepository;
        Catalog road = new Catalog();
        road.name = "Road";
        road.type = Catalog.Origin.USER;
        road.visible = true;
        // insert returns the new row id, which RadioInsertTask then takes as the catalog to add
        // to.
        int roadId = db(() -> catalogs.catalogDao.insert(road)).intValue();
        db(() -> { new RadioInsertTask(catalogs, Collections.singletonList(top.get(1)), roadId, null).run(); return null; });
        // Two texts each: the user catalog row shows its name and one radio, and the last played
        // section its title and one radio.
        assertTrue(AppRunner.settle(() -> section(R.id.catalogs_fragments).size() == 2 && section(R.id.lastPlayedSection).size() == 2, 5000));

        assertEquals(names(home.getString(R.string.home_favorites_title), db(() -> home.playerViewModel.favoritesRepository.favoriteRadioDao.getFavoriteRadios()), false), section(R.id.favoritesSection));
        assertEquals(names(home.getString(R.string.home_last_played_title), db(() -> home.playerViewModel.lastPlayedRepository.lastPlayedRadioDao.getLastPlayedRadios()), false), section(R.id.lastPlayedSection));
        assertEquals(names(home.getString(R.string.home_top_radios_title), top, true), section(R.id.topRadiosSection));
        assertEquals(Arrays.asList("Marseille Rock", "Paris Jazz", "Nice News"), names("", top, false).subList(1, 4));
        // Each top catalog shows its name, then a count line.
        assertEquals(Arrays.asList(home.getString(R.string.home_top_catalogs_title), "Jazz & Classique", "2 stations", "Pop & Rock", "3 stations"), section(R.id.topCatalogsSection));
        assertEquals(Arrays.asList("Road", "Paris Jazz"), section(R.id.catalogs_fragments));

        pickCountry(R.id.topRadiosSection, "Italy");
        pickCountry(R.id.topCatalogsSection, "Germany");
        // Waits for a name from each new country to show in both sections.
        assertTrue(AppRunner.settle(() -> section(R.id.topRadiosSection).contains("Milano Dance") && section(R.id.topCatalogsSection).contains("Club"), 5000));
        List<RadioItem> italy = db(() -> home.playerViewModel.radioRepository.topRadioDao.getTopRadios());
        assertEquals(Arrays.asList("Milano Dance", "Roma Lounge", "Torino Jazz"), names("", italy, false).subList(1, 4));
        assertEquals(names(home.getString(R.string.home_top_radios_title), italy, true), section(R.id.topRadiosSection));
        assertEquals(Arrays.asList(home.getString(R.string.home_top_catalogs_title), "Club", "2 stations", "Classics", "3 stations"), section(R.id.topCatalogsSection));
        // France's directory catalogs gave way to Germany's.
        assertEquals(2, db(() -> catalogs.catalogDao.getIdsByType(Catalog.Origin.REMOTE)).size());
    }

    @Test
    public void aSectionSwitchedOffInSettingsLeavesHomeUntilSwitchedOn() {
        String topRadios = home.getString(R.string.home_top_radios_title);
        // The first pass switches the row off and the second switches it back on, checking Home
        // after each.
        for (boolean shown : new boolean[] {false, true}) {
            home.findViewById(R.id.settingButton).performClick();
            AppRunner.settle(1000);
            assertEquals(R.id.settingsFragment, home.navController.getCurrentDestination().getId());
            // The settings style is laid over the app's while settings show, and taken off after.
            assertEquals(R.color.white, textColorPrimary());
            RecyclerView list = home.findViewById(androidx.preference.R.id.recycler_view);
            // Clicks every preference row whose texts include the top radios label; that click
            // flips the setting.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppRunner.texts(list.getChildAt(i)).contains(home.getString(R.string.settings_visible_top_radios))) list.getChildAt(i).performClick();
            }
            home.getOnBackPressedDispatcher().onBackPressed();
            AppRunner.settle(1000);
            assertEquals(R.id.homeFragment, home.navController.getCurrentDestination().getId());
            assertFalse(R.color.white == textColorPrimary());
            // Whether the title shows anywhere under the container tells whether the row is on
            // Home.
            assertEquals(shown, AppRunner.texts(home.findViewById(R.id.container)).contains(topRadios));
        }
    }

    @Test
    public void bottomNavigationAndHomeButtonsReachTheirScreensAndComeBack() {
        BottomNavigationView navigation = home.findViewById(R.id.bottom_navigation);
        HomeFragment homeScreen = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // Kept as its own reference because homeScreen.adViewMedium is read again after coming
        // back.
        AdView firstAd = homeScreen.adViewMedium;
        assertFalse(AppRunner.destroyed(firstAd));
        // Each tab in turn must become the destination and set the activity title to its menu
        // title.
        for (int item : new int[] {R.id.exploreFragment, R.id.librariesFragment}) {
            navigation.findViewById(item).performClick();
            AppRunner.settle(1000);
            assertEquals(item, home.navController.getCurrentDestination().getId());
            assertEquals(navigation.getMenu().findItem(item).getTitle().toString(), home.getTitle().toString());
        }
        // Home's view is gone, and its ads with it.
        assertTrue(AppRunner.destroyed(firstAd) && AppRunner.destroyed(homeScreen.adViewBanner));
        home.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.settle(1000);
        assertEquals(R.id.homeFragment, home.navController.getCurrentDestination().getId());
        // Coming back also moves the bottom navigation's selection back to Home.
        assertEquals(R.id.homeFragment, navigation.getSelectedItemId());
        // Read again from the same fragment: the ad now in the field must be live.
        assertFalse(AppRunner.destroyed(homeScreen.adViewMedium));
        assertEquals(home.getString(R.string.bottom_navigation_menu_home), home.getTitle().toString());

        // The rewards button opens its own destination and title, and back returns to Home without
        // finishing the activity.
        home.findViewById(R.id.rewardsButton).performClick();
        AppRunner.settle(1000);
        assertEquals(R.id.adsRewardsFragment, home.navController.getCurrentDestination().getId());
        assertEquals(home.getString(R.string.action_rewards), home.getTitle().toString());
        home.getOnBackPressedDispatcher().onBackPressed();
        AppRunner.settle(1000);
        assertEquals(R.id.homeFragment, home.navController.getCurrentDestination().getId());
        assertFalse(home.isFinishing());
    }
}
