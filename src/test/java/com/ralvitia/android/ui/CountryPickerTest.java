/*
 * Tests the country picker from two screens, Explore and the Favorites radio selector, by clicking
 * through them as a user does and checking the lists shown and the rows stored. pick waits for the
 * picker's adapter to hold three countries, reads the names as they are rendered and clicks one by
 * its index; ids reduces radio lists to their ids. Database reads go through RadioActionsTest.db
 * on the app's executor, and fragments are found with that class's find and await helpers.
 */
package com.ralvitia.android.ui;

import static com.ralvitia.android.ui.RadioActionsTest.await;
import static com.ralvitia.android.ui.RadioActionsTest.db;
import static com.ralvitia.android.ui.RadioActionsTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvitia.android.AppRunner;
import com.ralvitia.android.R;
import com.ralvitia.android.activity.HomeActivity;
import com.ralvitia.android.fragment.ExploreFragment;
import com.ralvitia.android.fragment.FavoritesFragment;
import com.ralvitia.android.fragment.RadiosSelectorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.Catalog;
import unnamed.CatalogDao;
import unnamed.CountryDao;
import unnamed.CountryPickerDialog;
import unnamed.FavoriteRadioDao;
import unnamed.RadioItem;

/** Issue 7: the country picker, Explore's radios of the picked country and the radio selector. */
@RunWith(RobolectricTestRunner.class)
public class CountryPickerTest {

    /** Picks the country named {@code name} in the shown picker; returns the names it lists, in order. */
    static List<String> pick(HomeActivity home, String name) {
        // The picker is a dialog fragment found among Home's fragments; its adapter must exist and
        // hold three countries before the list is read.
        AppRunner.settle(() -> {
            CountryPickerDialog picker = find(home.getSupportFragmentManager(), CountryPickerDialog.class);
            return picker != null && picker.adapter != null && picker.adapter.getCount() == 3;
        }, 5000);
        ListView list = ((AlertDialog) find(home.getSupportFragmentManager(), CountryPickerDialog.class).getDialog()).getListView();
        List<String> names = new ArrayList<>();
        // Names come from the views the adapter renders, so they are the localized texts in the
        // order shown.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        int at = names.indexOf(name);
        // The click passes a newly made row view for that index, with the index as both position
        // and id.
        list.performItemClick(list.getAdapter().getView(at, null, list), at, at);
        return names;
    }

    /**
     * Keeps the list order, so an equals check on the result compares order as well as members.
     */
    static List<Integer> ids(List<RadioItem> radios) {
        List<Integer> ids = new ArrayList<>();
        for (RadioItem radio : radios) ids.add(radio.radioId);
        return ids;
    }

    /** In German, so the picker's names are localized and their order differs from the directory's. */
    @Test
    @Config(qualifiers = "de")
    public void exploreListsThePickedCountrysRadiosAndPlaysOne() {
        HomeActivity home = (HomeActivity) AppRunner.launchHome();
        CatalogDao catalogs = home.homeViewModel.catalogRepository.catalogDao;
        // Waits until Home's remote catalogs are stored, then records their ids to compare after
        // the visit to Explore.
        AppRunner.settle(() -> !db(() -> catalogs.getIdsByType(Catalog.Origin.REMOTE)).isEmpty(), 5000);
        List<Integer> homeCatalogs = db(() -> catalogs.getIdsByType(Catalog.Origin.REMOTE));
        BottomNavigationView navigation = home.findViewById(R.id.bottom_navigation);
        navigation.setSelectedItemId(R.id.exploreFragment);
        ExploreFragment explore = await(home, ExploreFragment.class);
        explore.countryCard.performClick();
        // The expected order in German is Deutschland, Frankreich, Italien.
        assertEquals(Arrays.asList("Deutschland", "Frankreich", "Italien"), pick(home, "Deutschland"));
        // Germany's radios are expected as ids 6 to 10, in that order, in the adapter's current
        // list.
        assertTrue(AppRunner.settle(() -> ids(explore.adapter.differ.getCurrentList()).equals(Arrays.asList(6, 7, 8, 9, 10)), 10000));
        // Explore's country is its own: Home's top radios and top catalogs keep theirs.
        CountryDao countries = explore.countryViewModel.countryRepository.countryDao;
        // Each country has three separate flags: current follows Explore's pick of de, while the
        // top stations and top catalogs flags stay with fr.
        assertTrue(db(() -> countries.getByCode("de").current && !countries.getByCode("fr").current
                && countries.getByCode("fr").currentForTopStations && countries.getByCode("fr").currentForTopCatalogs));

        AppRunner.settle(() -> explore.recyclerView.getChildCount() > 1, 5000);
        // The second row is clicked, and radio 7 is expected to become the player view model's
        // current radio.
        explore.recyclerView.getChildAt(1).performClick();
        assertEquals(7, explore.playerViewModel.currentRadio.getValue().radioId);
        // Back on Home, its top catalogs' country is unchanged: its directory catalogs are kept, not loaded anew.
        navigation.setSelectedItemId(R.id.homeFragment);
        // Two seconds on Home give any catalog reload time to happen before the ids are compared.
        AppRunner.settle(2000);
        assertEquals(homeCatalogs, db(() -> catalogs.getIdsByType(Catalog.Origin.REMOTE)));
    }

    /** Reached from Favorites: a second click unselects, and the selection becomes the favorites in its order. */
    @Test
    public void selectorAddsThePickedRadiosToFavorites() {
        HomeActivity home = (HomeActivity) AppRunner.launchHome();
        home.navController.navigate(R.id.action_global_favoritesFragment);
        await(home, FavoritesFragment.class).addButton.performClick();
        RadiosSelectorFragment selector = await(home, RadiosSelectorFragment.class);
        selector.countryCard.performClick();
        // Without a locale qualifier the English name is used; the returned list of names is not
        // needed here.
        pick(home, "Italy");
        assertTrue(AppRunner.settle(() -> ids(selector.radiosAdapter.differ.getCurrentList()).equals(Arrays.asList(11, 12, 13, 14))
                && selector.listView.getChildCount() >= 3, 10000));
        assertEquals("Italy", selector.countryName.getText().toString());
        // Rows 2, 0, 2, 1 in turn: row 2 is selected and then unselected, leaving rows 0 and 1,
        // ids 11 and 12, in the order they were selected.
        for (int row : new int[] {2, 0, 2, 1}) {
            selector.listView.getChildAt(row).performClick();
            // A short settle after each click lets the selection update before the next click.
            AppRunner.settle(100);
        }
        selector.addButton.performClick();
        FavoriteRadioDao favorites = home.homeViewModel.favoritesRepository.favoriteRadioDao;
        assertTrue(AppRunner.settle(() -> ids(db(favorites::getFavoriteRadios)).equals(Arrays.asList(11, 12)), 5000));
        // After adding, the selector is no longer found among the fragments.
        assertTrue(AppRunner.settle(() -> find(home.getSupportFragmentManager(), RadiosSelectorFragment.class) == null, 5000));
    }
}
