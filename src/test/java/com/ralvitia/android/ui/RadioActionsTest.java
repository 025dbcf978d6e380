/*
 * Opens the radio options bottom sheet from Home's top radios, Explore and a user catalog, clicks
 * its actions, and checks their effects in the database, the player, the started intents and the
 * report server. The static helpers are also used by CountryPickerTest: find walks fragment
 * managers depth first, await waits for a fragment to appear, db runs a read on the app's database
 * executor and waits for it, and openSheet and click drive the sheet. Each action click is
 * followed by a short settle so its result can land before the checks.
 */
package com.ralvitia.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvitia.android.AppRunner;
import com.ralvitia.android.R;
import com.ralvitia.android.activity.HomeActivity;
import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.fragment.CatalogFragment;
import com.ralvitia.android.fragment.ExploreFragment;
import com.ralvitia.android.fragment.ReportFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.Catalog;
import unnamed.CatalogRadioJoin;
import unnamed.CatalogRepository;
import unnamed.FavoriteRadioDao;
import unnamed.RadioOptionsBottomSheet;
import unnamed.RadiosTopFragment;

/** Issue 6: the radio options sheet and its actions, opened from the lists as a user does. */
@RunWith(RobolectricTestRunner.class)
public class RadioActionsTest {

    /** The first added fragment of the type, searched through the child fragment managers. */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        // Depth first in each manager's order: a fragment is tested before its children, and child
        // managers are searched only for fragments that are added.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /**
     * The wait's result is ignored and find runs again, so the value returned is whatever is
     * present when the wait ends, possibly null.
     */
    static <T extends Fragment> T await(HomeActivity home, Class<T> type) {
        AppRunner.settle(() -> find(home.getSupportFragmentManager(), type) != null, 5000);
        return find(home.getSupportFragmentManager(), type);
    }

    /** Reads the database as the app does, off the main thread. */
    static <T> T db(Callable<T> read) {
        try {
            // submit(...).get() blocks until the read finishes; any failure, including the read's
            // own exception wrapped by the future, is rethrown unchecked so callers need no throws
            // clause.
            return AppDatabase.executorService.submit(read).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Clicks the menu button of the list's row and returns the view of the sheet it opens. */
    static View openSheet(HomeActivity home, RecyclerView list, int row) {
        // Waits until the row is laid out, then clicks that row's R.id.menu button.
        AppRunner.settle(() -> list.getChildCount() > row, 10000);
        list.getChildAt(row).findViewById(R.id.menu).performClick();
        // Both the sheet fragment and its view must exist, because the actions are looked up in
        // the view.
        AppRunner.settle(() -> find(home.getSupportFragmentManager(), RadioOptionsBottomSheet.class) != null
                && find(home.getSupportFragmentManager(), RadioOptionsBottomSheet.class).getView() != null, 5000);
        return find(home.getSupportFragmentManager(), RadioOptionsBottomSheet.class).getView();
    }

    static void click(View sheet, int action) {
        // The action must be visible first, so a click on a hidden action fails the test instead
        // of running its handler.
        assertEquals(View.VISIBLE, sheet.findViewById(action).getVisibility());
        sheet.findViewById(action).performClick();
        // 300 ms lets the action's work go through before the caller checks results.
        AppRunner.settle(300);
    }

    @Test
    public void addThenRemoveFavorite() {
        HomeActivity home = (HomeActivity) AppRunner.launchHome();
        // Row 0 of Home's top radios; the favorite stored from it is radio 3.
        RecyclerView topRadios = find(home.getSupportFragmentManager(), RadiosTopFragment.class).radioList;
        View sheet = openSheet(home, topRadios, 0);
        // A radio that is not a favorite shows only the add action; reopened after adding, the
        // sheet shows only remove.
        assertEquals(View.GONE, sheet.findViewById(R.id.action_remove_from_favorites).getVisibility());
        click(sheet, R.id.action_add_to_favorites);
        FavoriteRadioDao favorites = home.homeViewModel.favoritesRepository.favoriteRadioDao;
        assertTrue(AppRunner.settle(() -> db(favorites::getFavoriteRadios).size() == 1, 5000));
        assertEquals(3, db(favorites::getFavoriteRadios).get(0).radioId);

        sheet = openSheet(home, topRadios, 0);
        assertEquals(View.GONE, sheet.findViewById(R.id.action_add_to_favorites).getVisibility());
        click(sheet, R.id.action_remove_from_favorites);
        assertTrue(AppRunner.settle(() -> db(favorites::getFavoriteRadios).isEmpty(), 5000));
    }

    /** Two radios join a user catalog from Home; removing one from the catalog's sheet keeps the other. */
    @Test
    public void addRadiosToCatalogThenRemoveOne() {
        HomeActivity home = (HomeActivity) AppRunner.launchHome();
        CatalogRepository catalogs = home.homeViewModel.catalogRepository;
        Catalog mine = new Catalog();
        mine.name = "Mine";
        mine.type = Catalog.Origin.USER;
        // The user catalog is inserted directly through the DAO; its long id is narrowed to int
        // for the navigation argument and the joins query.
        int catalogId = db(() -> catalogs.catalogDao.insert(mine)).intValue();
        Callable<List<CatalogRadioJoin>> joins = () -> catalogs.catalogDao.getWithRadiosById(catalogId).joins;
        RecyclerView topRadios = find(home.getSupportFragmentManager(), RadiosTopFragment.class).radioList;
        for (int row = 0; row < 2; row++) {
            View sheet = openSheet(home, topRadios, row);
            assertEquals(View.GONE, sheet.findViewById(R.id.action_remove_from_catalog).getVisibility());
            click(sheet, R.id.action_add_to_catalog);
            // The dialog lists one catalog, the one just made, so its only row is clicked.
            AppRunner.settle(() -> home.catalogDialog.listView != null && home.catalogDialog.listView.getChildCount() == 1, 5000);
            assertEquals("Mine", AppRunner.texts(home.catalogDialog.listView).get(0));
            home.catalogDialog.listView.getChildAt(0).performClick();
            int count = row + 1;
            // count is an effectively final copy for the lambda; each pass expects one more join
            // and the catalog dialog gone.
            assertTrue(AppRunner.settle(() -> db(joins).size() == count && !home.catalogDialog.isAdded(), 5000));
        }
        // Row 0 added radio 3 and row 1 added radio 1, and the joins are expected in that order.
        assertEquals(3, db(joins).get(0).radioId);
        assertEquals(1, db(joins).get(1).radioId);

        Bundle arguments = new Bundle();
        arguments.putInt("catalogId", catalogId);
        home.navController.navigate(R.id.action_global_catalogFragment, arguments);
        CatalogFragment catalog = await(home, CatalogFragment.class);
        View sheet = openSheet(home, catalog.recyclerView, 0);
        // The first row's radio is read before removal, since the expected survivor and its
        // position depend on which one it was.
        int removed = catalog.adapter.differ.getCurrentList().get(0).radioId;
        click(sheet, R.id.action_remove_from_catalog);
        assertTrue(AppRunner.settle(() -> db(joins).size() == 1 && catalog.adapter.getItemCount() == 1, 5000));
        CatalogRadioJoin kept = db(joins).get(0);
        assertEquals(kept.radioId, catalog.adapter.differ.getCurrentList().get(0).radioId);
        // Radio 3 joined at position 1 and radio 1 at position 2; if 3 is removed, radio 1 stays
        // at 2, otherwise radio 3 stays at 1, so positions are not renumbered.
        assertEquals(removed == 3 ? 1 : 3, kept.radioId);
        assertEquals(removed == 3 ? 2 : 1, kept.position);
    }

    @Test
    public void playAndShareFromExplore() {
        HomeActivity home = (HomeActivity) AppRunner.launchHome();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.exploreFragment);
        ExploreFragment explore = await(home, ExploreFragment.class);
        // Explore is expected to list five radios; row 1's play sets radio 2 as current, and row
        // 0's share names Paris Jazz.
        AppRunner.settle(() -> explore.adapter.getItemCount() == 5, 10000);
        click(openSheet(home, explore.recyclerView, 1), R.id.action_play);
        assertEquals(2, home.playerViewModel.currentRadio.getValue().radioId);

        click(openSheet(home, explore.recyclerView, 0), R.id.action_share);
        // Sharing starts a chooser whose EXTRA_INTENT carries the text, built from the message
        // resource with the radio name, the app name and the package's store page.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(home.getString(R.string.app_sharing_listening_radio_message, "Paris Jazz", home.getString(R.string.app_name),
                "https://play.google.com/store/apps/details?id=" + home.getPackageName()), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void reportReachesTheServerWithTheFieldsTyped() throws Exception {
        HomeActivity home = (HomeActivity) AppRunner.launchHome();
        // Row 0 of the top radios is Marseille Rock, radio 3.
        click(openSheet(home, find(home.getSupportFragmentManager(), RadiosTopFragment.class).radioList, 0), R.id.action_report);
        ReportFragment report = await(home, ReportFragment.class);
        assertTrue(AppRunner.settle(() -> "Marseille Rock".equals(report.nameTextView.getText().toString()), 5000));
        // Ticking the name error reveals the suggested name field, which is then filled with the
        // remark.
        report.playErrorSwitch.performClick();
        report.nameErrorSwitch.performClick();
        assertEquals(View.VISIBLE, report.nameSuggestionLayout.getVisibility());
        report.nameEditText.setText("Marseille Rock FM");
        report.remarkEditText.setText("silent since monday");
        report.saveButton.performClick();
        // Saving closes the report screen and shows the sent toast.
        assertTrue(AppRunner.settle(() -> find(home.getSupportFragmentManager(), ReportFragment.class) == null, 5000));
        assertEquals(home.getString(R.string.library_report_sent), ShadowToast.getTextOfLatestToast());

        // Reads every stored report back from the server and checks the last one, which is taken
        // to be the report just sent.
        JSONArray reports = new JSONArray(new String(new URL("http://127.0.0.1:8089/reports").openStream().readAllBytes(), StandardCharsets.UTF_8));
        JSONObject sent = reports.getJSONObject(reports.length() - 1);
        assertEquals(3, sent.getInt("radioId"));
        assertTrue(sent.getBoolean("playError") && sent.getBoolean("nameError"));
        // The logo error stays unset and no logo suggestion is sent, as only a name was suggested.
        assertFalse(sent.getBoolean("logoError") || sent.has("suggestedLogo"));
        assertEquals("Marseille Rock FM", sent.getString("suggestedName"));
        assertEquals("silent since monday", sent.getString("remark"));
        // The date, Android version and device are filled in by the app, so only their presence is
        // checked.
        assertTrue(sent.has("date") && sent.has("androidVersion") && sent.has("device"));
    }
}
