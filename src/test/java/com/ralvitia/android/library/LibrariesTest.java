/*
 * Robolectric tests for the Libraries rows and the favorites screen. The file also holds the
 * helpers the other tests in the package import. component and db reach the app's dependency
 * graph. onDb runs work on the database executor and blocks until it ends. radio and favorites
 * build and seed radios. current and reach find the screen the nav host shows and wait for the
 * expected type, and libraries opens that tab. The tests seed the database before launchHome so
 * the first screen reads the seeded rows.
 */
package com.ralvitia.android.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitia.android.AppRunner;
import com.ralvitia.android.MainApplication;
import com.ralvitia.android.R;
import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.fragment.CatalogDetailFragment;
import com.ralvitia.android.fragment.CatalogsFragment;
import com.ralvitia.android.fragment.ExploreFragment;
import com.ralvitia.android.fragment.FavoritesFragment;
import com.ralvitia.android.fragment.LibrariesFragment;
import com.ralvitia.android.fragment.RadiosSelectorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.AddLastPlayedTask;
import unnamed.AppComponent;
import unnamed.FavoriteRadio;
import unnamed.PreferencesRepository;
import unnamed.RadioItem;

/** Issue 8: the Libraries rows and the favorites screen, driven through the running app. */
@RunWith(RobolectricTestRunner.class)
public class LibrariesTest {

    static AppComponent component() {
        // Casts the application's generated component to AppComponent, so its providers can be
        // reached.
        return (AppComponent) ((MainApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    static AppDatabase db() {
        return component().appDatabaseProvider.get();
    }

    /** Runs database work on the app's database executor, as the app does, and waits for it. */
    static <T> T onDb(Callable<T> work) {
        try {
            return AppDatabase.executorService.submit(work).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static RadioItem radio(int id) {
        // Builds a radio with the name Radio <id> and a local stream URL ending in the id, for
        // example radio(3) gives Radio 3 and /stream/3.
        return new RadioItem(id, "Radio " + id, null, "http://127.0.0.1:8089/stream/" + id, "fr", null);
    }

    static void favorites(int... ids) {
        // Positions start at 1 in argument order, so favorites(3, 1) puts radio 3 at position 1
        // and radio 1 at position 2. getId is called on each radio before its favorite row is
        // inserted.
        onDb(() -> {
            int position = 1;
            for (int id : ids) {
                db().getRadioDao().getId(radio(id));
                FavoriteRadio favorite = new FavoriteRadio();
                favorite.radioId = id;
                favorite.position = position++;
                db().getFavoriteRadioDao().insert(favorite);
            }
            return null;
        });
    }

    static List<Integer> ids(List<RadioItem> radios) {
        List<Integer> ids = new ArrayList<>();
        for (RadioItem radio : radios) ids.add(radio.radioId);
        return ids;
    }

    static List<Integer> favoriteIds() {
        // Favorite ids in the order the DAO returns them, which the tests compare with the
        // expected on-screen order.
        return ids(onDb(() -> db().getFavoriteRadioDao().getFavoriteRadios()));
    }

    /** The screen the nav host shows. */
    static Fragment current(Activity home) {
        // The fragment at R.id.container is the nav host, and its primary navigation fragment is
        // the screen on display.
        return ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static <T extends Fragment> T reach(Activity home, Class<T> screen) {
        // Waits up to 5 s. On failure the message names both the expected screen and the one
        // found. The screen is read again after the wait, so the returned instance is the current
        // one.
        assertTrue("expected " + screen.getSimpleName() + ", is " + current(home),
                AppRunner.settle(() -> screen.isInstance(current(home)), 5000));
        return screen.cast(current(home));
    }

    static LibrariesFragment libraries(Activity home) {
        // Clicks the Libraries bottom-navigation item.
        home.findViewById(R.id.librariesFragment).performClick();
        return reach(home, LibrariesFragment.class);
    }

    @Test
    public void rowsFollowTheDatabaseAndMenusOpenTheirScreens() {
        favorites(1, 2, 3);
        Activity home = AppRunner.launchHome();
        LibrariesFragment libraries = libraries(home);
        assertTrue(AppRunner.settle(() -> libraries.favoritesList.getChildCount() == 3, 5000));
        assertTrue(AppRunner.texts(libraries.favoritesList).containsAll(List.of("Radio 1", "Radio 2", "Radio 3")));
        // With favorites but no catalogs or plays, only the favorites empty card is hidden.
        assertEquals(View.GONE, libraries.favoritesEmptyCard.getVisibility());
        assertEquals(View.VISIBLE, libraries.catalogsEmptyCard.getVisibility());
        assertEquals(View.VISIBLE, libraries.lastPlayedEmptyCard.getVisibility());

        // A click plays; the last-played row lists the radios newest first.
        libraries.favoritesList.getChildAt(1).performClick();
        // Radio 2 is played first, then radio 1, so radio 1 is current and leads the last-played
        // row.
        AppRunner.settle(50);
        libraries.favoritesList.getChildAt(0).performClick();
        assertEquals(1, libraries.playerModel.currentRadio.getValue().radioId);
        assertTrue(AppRunner.settle(() -> libraries.lastPlayedAdapter.getItemCount() == 2, 5000));
        assertEquals(List.of(1, 2), ids(libraries.lastPlayedAdapter.differ.getCurrentList()));
        assertEquals(View.GONE, libraries.lastPlayedEmptyCard.getVisibility());
        // Ten at most: an eleventh play drops the oldest.
        for (int id = 4; id <= 14; id++) {
            AddLastPlayedTask play = new AddLastPlayedTask(component().getLastPlayedRepository(), radio(id));
            // The 2 ms sleep keeps each play at least 2 ms after the previous one.
            onDb(() -> { Thread.sleep(2); play.run(); return null; });
        }
        // Eleven more plays (4 to 14) after radios 2 and 1 make 13, and only the ten newest, 14
        // down to 5, remain. The wait's result is not asserted, because the next line checks the
        // list exactly.
        AppRunner.settle(() -> libraries.lastPlayedAdapter.getItemCount() == 10 && libraries.lastPlayedAdapter.differ.getCurrentList().get(0).radioId == 14, 5000);
        assertEquals(List.of(14, 13, 12, 11, 10, 9, 8, 7, 6, 5), ids(libraries.lastPlayedAdapter.differ.getCurrentList()));

        // The ad views are checked while Libraries is still shown, so the later destroyed check
        // means leaving the screen destroyed them.
        assertFalse(AppRunner.destroyed(libraries.adViewMedium));
        libraries.favoritesMenu.performClick();
        reach(home, FavoritesFragment.class);
        // The Libraries view is gone, and its ads with it.
        assertTrue(AppRunner.destroyed(libraries.adViewMedium) && AppRunner.destroyed(libraries.adViewBanner));
        // Each back press must return to Libraries before the next menu is tried.
        home.onBackPressed();
        reach(home, LibrariesFragment.class).catalogsMenu.performClick();
        reach(home, CatalogsFragment.class);
        home.onBackPressed();
        reach(home, LibrariesFragment.class).exploreButton.performClick();
        reach(home, ExploreFragment.class);
        home.onBackPressed();
        reach(home, LibrariesFragment.class).catalogsAddButton.performClick();
        assertEquals(CatalogDetailFragment.NO_ID, reach(home, CatalogDetailFragment.class).catalogId);
    }

    @Test
    public void favoritesScreenReordersDeletesAddsAndKeepsItsLayout() {
        favorites(1, 2, 3);
        Activity home = AppRunner.launchHome();
        libraries(home).favoritesMenu.performClick();
        FavoritesFragment favorites = reach(home, FavoritesFragment.class);
        RecyclerView list = favorites.listView;
        assertTrue(AppRunner.settle(() -> list.getChildCount() == 3, 5000));
        // The list starts with one column.
        assertEquals(1, favorites.layoutManager.getSpanCount());

        favorites.layoutButton.performClick();
        // The layout toggle switches to three columns and stores true under
        // frag_card_libraries_favorites.
        assertEquals(3, favorites.layoutManager.getSpanCount());
        assertTrue(new PreferencesRepository(home).getBoolean("frag_card_libraries_favorites"));

        favorites.editButton.performClick();
        AppRunner.settle(100);
        // Edit mode makes each row's delete button visible.
        View delete = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        // The drag as ItemTouchHelper reports it: moved over the third item, then dropped.
        favorites.touchCallback.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(2));
        AppRunner.settle(100);
        favorites.touchCallback.clearView(list, list.findViewHolderForAdapterPosition(2));
        assertTrue(AppRunner.settle(() -> favoriteIds().equals(List.of(2, 3, 1)), 5000));
        // The database order and the adapter's list must both read 2, 3, 1.
        assertTrue(AppRunner.settle(() -> ids(favorites.adapter.differ.getCurrentList()).equals(List.of(2, 3, 1)), 5000));

        // Deleting the first row (radio 2) leaves 3 then 1.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        assertTrue(AppRunner.settle(() -> favoriteIds().equals(List.of(3, 1)), 5000));
        assertTrue(AppRunner.settle(() -> list.getChildCount() == 2, 5000));

        favorites.addButton.performClick();
        RadiosSelectorFragment selector = reach(home, RadiosSelectorFragment.class);
        // The selector opens with the current favorites preselected, in their order.
        assertEquals(List.of(3, 1), ids(selector.selection));
        home.onBackPressed();
        // Back on the screen, the grid chosen before is kept.
        FavoritesFragment again = reach(home, FavoritesFragment.class);
        // The three-column grid must survive the round trip to the selector.
        assertEquals(3, again.layoutManager.getSpanCount());
    }

    @Test
    public void emptyFavoritesOfferTheSelector() {
        // No favorites are seeded, so the screen shows its empty card.
        Activity home = AppRunner.launchHome();
        libraries(home).favoritesMenu.performClick();
        FavoritesFragment favorites = reach(home, FavoritesFragment.class);
        assertTrue(AppRunner.settle(() -> favorites.emptyMessageCard.getVisibility() == View.VISIBLE, 5000));
        favorites.addWhenEmptyButton.performClick();
        // From the empty screen the selector opens with nothing selected.
        assertTrue(reach(home, RadiosSelectorFragment.class).selection.isEmpty());
    }
}
