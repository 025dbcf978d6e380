/*
 * Robolectric tests for user catalogs, driven through the running app. One test creates a catalog
 * in the detail form, fills it from the radio selector, reorders it by drag, recolours it from its
 * cover and deletes it. The other seeds three catalogs and uses the catalogs screen to toggle the
 * layout, reorder, delete, act through the long-press sheet, hide a catalog and recreate the form.
 * The helpers seed catalogs and read join order straight from the database through onDb. homeRows
 * reads which catalog rows the Home screen shows, so the database state can be checked against
 * what Home displays.
 */
package com.ralvitia.android.library;

import static com.ralvitia.android.library.LibrariesTest.db;
import static com.ralvitia.android.library.LibrariesTest.ids;
import static com.ralvitia.android.library.LibrariesTest.libraries;
import static com.ralvitia.android.library.LibrariesTest.onDb;
import static com.ralvitia.android.library.LibrariesTest.reach;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitia.android.AppRunner;
import com.ralvitia.android.R;
import com.ralvitia.android.fragment.CatalogDetailFragment;
import com.ralvitia.android.fragment.CatalogFragment;
import com.ralvitia.android.fragment.CatalogsFragment;
import com.ralvitia.android.fragment.HomeFragment;
import com.ralvitia.android.fragment.LibrariesFragment;
import com.ralvitia.android.fragment.RadiosSelectorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import unnamed.Catalog;
import unnamed.CatalogRadioJoin;
import unnamed.CatalogRadiosFragment;
import unnamed.CatalogWithRadios;
import unnamed.PreferencesRepository;

/** Issue 9: the catalogs screen, the catalog detail form and one catalog, driven through the running app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the cover colour is read from drawn pixels
public class CatalogsTest {

    /**
     * Returns the catalog's radio ids in ascending join position. The joins are copied into a new
     * list before sorting, so the loaded object is not reordered.
     */
    static List<Integer> radioOrder(int catalogId) {
        CatalogWithRadios catalog = onDb(() -> db().getCatalogDao().getWithRadiosById(catalogId));
        List<CatalogRadioJoin> joins = new ArrayList<>(catalog.joins);
        joins.sort((a, b) -> a.position - b.position);
        List<Integer> ids = new ArrayList<>();
        for (CatalogRadioJoin join : joins) ids.add(join.radioId);
        return ids;
    }

    /**
     * Inserts a visible USER catalog and returns its new id. Join positions start at 1 in argument
     * order, so catalog("Jazz", 1, 1, 4) links radio 1 at position 1 and radio 4 at position 2.
     */
    static int catalog(String name, int position, int... radios) {
        return onDb(() -> {
            Catalog catalog = new Catalog();
            catalog.name = name;
            catalog.type = Catalog.Origin.USER;
            catalog.position = position;
            catalog.visible = true;
            int id = db().getCatalogDao().insert(catalog).intValue();
            List<CatalogRadioJoin> joins = new ArrayList<>();
            for (int radio : radios) {
                // getId is called on each radio before its join is built. Its result is unused,
                // and the join takes the given number as its radio id.
                db().getRadioDao().getId(LibrariesTest.radio(radio));
                CatalogRadioJoin join = new CatalogRadioJoin();
                join.catalogId = id;
                join.radioId = radio;
                join.position = joins.size() + 1;
                joins.add(join);
            }
            // All joins are inserted at once, after the loop. With no radios the list is empty.
            db().getJoinCatalogRadioDao().insertAll(joins);
            return id;
        });
    }

    /** The titles of the catalog rows Home shows. */
    static List<String> homeRows(Activity home) {
        // Home is opened first and given 500 ms, because the rows are child fragments that fill in
        // asynchronously.
        home.findViewById(R.id.homeFragment).performClick();
        HomeFragment fragment = reach(home, HomeFragment.class);
        AppRunner.settle(500);
        List<String> titles = new ArrayList<>();
        for (Fragment row : fragment.getChildFragmentManager().getFragments()) {
            // Only rows whose root view is visible are counted, so a hidden catalog drops out of
            // the list.
            if (row instanceof CatalogRadiosFragment && ((CatalogRadiosFragment) row).rootView.getVisibility() == View.VISIBLE) {
                titles.add(((CatalogRadiosFragment) row).titleView.getText().toString());
            }
        }
        return titles;
    }

    static void dialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
    }

    @Test
    public void catalogIsCreatedFilledReorderedRecolouredAndDeleted() {
        Activity home = AppRunner.launchHome();
        // The add button opens the detail form for a new catalog.
        libraries(home).catalogsAddButton.performClick();
        CatalogDetailFragment detail = reach(home, CatalogDetailFragment.class);
        // The form is usable only once its catalog object is loaded.
        assertTrue(AppRunner.settle(() -> detail.catalog != null, 5000));
        detail.nameInput.setText("Road");
        detail.colorButton.performClick();
        AlertDialog colours = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks entry 1 of the colour list. The next line reads the same index from
        // library_catalog_colors to compare with what is saved.
        colours.getListView().performItemClick(null, 1, 1);
        int blue = home.getResources().getIntArray(R.array.library_catalog_colors)[1];
        detail.saveButton.performClick();
        LibrariesFragment libraries = reach(home, LibrariesFragment.class);
        assertTrue(AppRunner.settle(() -> libraries.catalogsList.getChildCount() == 1, 5000));
        assertEquals(List.of("Road", "0 stations"), AppRunner.texts(libraries.catalogsList));
        // The new id is read from the adapter's current list, since the form does not expose it.
        int id = libraries.catalogsAdapter.differ.getCurrentList().get(0).catalog.id;
        Catalog saved = onDb(() -> db().getCatalogDao().getById(id));
        assertEquals(Catalog.Origin.USER, saved.type);
        assertEquals(blue, saved.color);
        assertEquals(List.of("Road"), homeRows(home));

        libraries(home).catalogsList.getChildAt(0).performClick();
        CatalogFragment catalog = reach(home, CatalogFragment.class);
        assertEquals(id, catalog.catalogId);
        assertTrue(AppRunner.settle(() -> "0 stations".equals(catalog.radiosCountText.getText().toString()), 5000));
        assertEquals("Road", catalog.catalogNameText.getText().toString());
        // The empty catalog's own add button opens the selector. Up to 20 s are allowed for at
        // least three rows to load.
        catalog.addNewWhenEmptyButton.performClick();
        RadiosSelectorFragment selector = reach(home, RadiosSelectorFragment.class);
        assertTrue(AppRunner.settle(() -> selector.listView.getChildCount() >= 3, 20000));
        // The first three rows are picked in order, so the joins come out as 1, 2, 3.
        for (int i = 0; i < 3; i++) selector.listView.getChildAt(i).performClick();
        selector.addButton.performClick();
        CatalogFragment filled = reach(home, CatalogFragment.class);
        RecyclerView list = filled.recyclerView;
        assertTrue(AppRunner.settle(() -> list.getChildCount() == 3, 5000));
        assertEquals("3 stations", filled.radiosCountText.getText().toString());
        assertEquals(List.of(1, 2, 3), radioOrder(id));

        filled.editModeButton.performClick();
        AppRunner.settle(100);
        // Dragging the first item over the third and dropping it moves it to the end: 1, 2, 3
        // becomes 2, 3, 1.
        filled.touchCallback.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(2));
        AppRunner.settle(100);
        // The new order is saved only on the drop (clearView), so the database is polled after it.
        filled.touchCallback.clearView(list, list.findViewHolderForAdapterPosition(2));
        assertTrue(AppRunner.settle(() -> radioOrder(id).equals(List.of(2, 3, 1)), 5000));
        AppRunner.settle(500);
        // The catalog read back from the database keeps the new order on screen.
        assertEquals(List.of(2, 3, 1), ids(filled.adapter.differ.getCurrentList()));
        filled.editModeButton.performClick();
        AppRunner.settle(100);
        // Out of edit mode, a row click plays its radio: the first row is now radio 2.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(2, filled.playerViewModel.currentRadio.getValue().radioId);

        // A black cover has no colour to take: the catalog keeps its own.
        Bitmap black = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        black.eraseColor(Color.BLACK);
        // The real cover is kept so it can be put back for the second recolour.
        Drawable cover = filled.logo.getDrawable();
        filled.logo.setImageDrawable(new BitmapDrawable(home.getResources(), black));
        // The download button takes the colour from the cover. With the black bitmap the saved
        // colour must stay the picked one.
        filled.downloadButton.performClick();
        AppRunner.settle(500);
        assertEquals(blue, onDb(() -> db().getCatalogDao().getById(id)).color);
        filled.logo.setImageDrawable(cover);
        filled.downloadButton.performClick();
        // With the real cover the colour must change, while the radio order and the catalog's
        // position stay as they were.
        assertTrue(AppRunner.settle(() -> onDb(() -> db().getCatalogDao().getById(id)).color != blue, 5000));
        assertEquals(List.of(2, 3, 1), radioOrder(id));
        assertEquals(saved.position, onDb(() -> db().getCatalogDao().getById(id)).position);

        filled.deleteButton.performClick();
        // The delete button asks for confirmation first, then returns to Libraries.
        dialogButton(DialogInterface.BUTTON_POSITIVE);
        reach(home, LibrariesFragment.class);
        assertNull(onDb(() -> db().getCatalogDao().getById(id)));
        // No DAO reads the links alone: they are counted in SQL.
        assertEquals(0, (int) onDb(() -> {
            try (android.database.Cursor links = db().query("SELECT count(*) FROM JoinCatalogRadio WHERE catalogId = ?", new Object[]{id})) {
                // count(*) gives exactly one row, so moving to the first row is enough.
                links.moveToFirst();
                return links.getInt(0);
            }
        }));
    }

    @Test
    public void catalogsScreenReordersDeletesAndActsOnACatalog() {
        // Seeded before launch at positions 1 to 3: Jazz holds radios 1 and 4, Rock holds 3, and
        // Pop holds 2.
        int jazz = catalog("Jazz", 1, 1, 4);
        int rock = catalog("Rock", 2, 3);
        int pop = catalog("Pop", 3, 2);
        Activity home = AppRunner.launchHome();
        assertEquals(List.of("Jazz", "Rock", "Pop"), homeRows(home));
        libraries(home).catalogsMenu.performClick();
        CatalogsFragment catalogs = reach(home, CatalogsFragment.class);
        RecyclerView list = catalogs.recyclerView;
        assertTrue(AppRunner.settle(() -> list.getChildCount() == 3, 5000));
        assertEquals(List.of("Jazz", "2 stations", "Rock", "1 stations", "Pop", "1 stations"), AppRunner.texts(list));

        // The layout toggle switches to two columns and stores true under
        // frag_card_libraries_catalogs.
        catalogs.recycleLayoutButton.performClick();
        assertEquals(2, catalogs.layoutManager.getSpanCount());
        assertTrue(new PreferencesRepository(home).getBoolean("frag_card_libraries_catalogs"));

        catalogs.editModeButton.performClick();
        AppRunner.settle(100);
        // Dragging Jazz onto Rock and dropping it gives Rock position 1, Jazz 2 and Pop 3. The
        // wait also checks that no USER catalog was lost.
        catalogs.touchCallback.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        AppRunner.settle(100);
        catalogs.touchCallback.clearView(list, list.findViewHolderForAdapterPosition(1));
        assertTrue(AppRunner.settle(() -> onDb(() -> db().getCatalogDao().getIdsByType(Catalog.Origin.USER)).size() == 3
                && onDb(() -> db().getCatalogDao().getById(rock)).position == 1, 5000));
        assertEquals(2, onDb(() -> db().getCatalogDao().getById(jazz)).position);
        assertEquals(3, onDb(() -> db().getCatalogDao().getById(pop)).position);
        // Position 2 is now Pop, deleted with its in-row button while edit mode is on.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.delete).performClick();
        assertTrue(AppRunner.settle(() -> catalogs.adapter.getItemCount() == 2, 5000));
        assertNull(onDb(() -> db().getCatalogDao().getById(pop)));
        catalogs.editModeButton.performClick();
        AppRunner.settle(100);

        // The action sheet of Jazz (now second): play, then edit.
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.action_play).performClick();
        // Play starts Jazz's first radio, radio 1.
        assertEquals(1, catalogs.playerViewModel.currentRadio.getValue().radioId);
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.action_edit).performClick();
        CatalogDetailFragment detail = reach(home, CatalogDetailFragment.class);
        assertEquals(jazz, detail.catalogId);
        assertTrue(AppRunner.settle(() -> detail.catalog != null, 5000));
        assertEquals("Jazz", detail.nameInput.getText().toString());
        // The switch turns visibility off for the loaded catalog. Saving must keep its position 2
        // and drop it from Home's rows.
        detail.visibleSwitch.performClick();
        detail.saveButton.performClick();
        reach(home, CatalogsFragment.class);
        assertTrue(AppRunner.settle(() -> !onDb(() -> db().getCatalogDao().getById(jazz)).visible, 5000));
        assertEquals(2, onDb(() -> db().getCatalogDao().getById(jazz)).position);
        assertEquals(List.of("Rock"), homeRows(home));

        libraries(home).catalogsMenu.performClick();
        CatalogsFragment again = reach(home, CatalogsFragment.class);
        // The two-column layout is read back from the preference when the screen is reopened.
        assertEquals(2, again.layoutManager.getSpanCount());
        // Hidden catalogs still appear here, so both remain listed, with Rock first.
        assertTrue(AppRunner.settle(() -> again.adapter.getItemCount() == 2, 5000));
        again.recyclerView.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.action_delete).performClick();
        assertTrue(AppRunner.settle(() -> again.adapter.getItemCount() == 1, 5000));
        assertNull(onDb(() -> db().getCatalogDao().getById(rock)));
        again.addNewButton.performClick();
        CatalogDetailFragment created = reach(home, CatalogDetailFragment.class);
        // The add button opens the form with no catalog id.
        assertEquals(CatalogDetailFragment.NO_ID, created.catalogId);

        // The new catalog keeps its picked colour when the screen is recreated (e.g. turned).
        assertTrue(AppRunner.settle(() -> created.catalog != null, 5000));
        created.colorButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        int blue = home.getResources().getIntArray(R.array.library_catalog_colors)[1];
        // The activity controller is taken from Robolectric's shadow through its private
        // controller field, to recreate the activity as a configuration change would.
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(home), "controller");
        controller.recreate();
        CatalogDetailFragment recreated = reach(controller.get(), CatalogDetailFragment.class);
        assertTrue(AppRunner.settle(() -> recreated.catalog != null, 5000));
        assertEquals(blue, recreated.catalog.color);
    }
}
