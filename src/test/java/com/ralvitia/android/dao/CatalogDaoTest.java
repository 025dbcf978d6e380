/*
 * Exercises CatalogDao, JoinCatalogRadioDao and TopCatalogDao on the in-memory database from
 * DaoTestBase. Each test writes rows, then reads, through last, the LiveData lists it observed
 * before the writes, to see what the queries return after each change. The helpers build entities
 * and reduce results to names for comparison.
 */
package com.ralvitia.android.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.Catalog;
import unnamed.CatalogDao;
import unnamed.CatalogRadioJoin;
import unnamed.CatalogWithRadios;
import unnamed.JoinCatalogRadioDao;
import unnamed.Radio;
import unnamed.TopCatalog;
import unnamed.TopCatalogDao;

public class CatalogDaoTest extends DaoTestBase {

    /**
     * Every catalog built here is visible, so a later setVisible(false) is the only thing that
     * hides one.
     */
    private static Catalog catalog(String name, Catalog.Origin type, int position) {
        Catalog catalog = new Catalog();
        catalog.name = name;
        catalog.type = type;
        catalog.position = position;
        catalog.visible = true;
        return catalog;
    }

    private static CatalogRadioJoin join(int catalogId, int radioId, int position) {
        CatalogRadioJoin join = new CatalogRadioJoin();
        join.catalogId = catalogId;
        join.radioId = radioId;
        join.position = position;
        return join;
    }

    /**
     * Reads the name of a Radio, Catalog or CatalogWithRadios; any other item is cast to
     * CatalogWithRadios and fails.
     */
    private static List<String> names(List<?> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            names.add(item instanceof Radio ? ((Radio) item).name
                    : item instanceof Catalog ? ((Catalog) item).name : ((CatalogWithRadios) item).catalog.name);
        }
        return names;
    }

    @Test
    public void catalogsOfATypeFollowTheirPositionThroughWrites() {
        CatalogDao dao = db.getCatalogDao();
        List<List<Catalog>> user = observe(dao.observeByType(Catalog.Origin.USER));
        long a = dao.insert(catalog("a", Catalog.Origin.USER, 1));
        // The ids follow the list order b, sys, c, so ids.get(0) is b and ids.get(1) is the SYSTEM
        // catalog.
        List<Long> ids = dao.insertAll(Arrays.asList(catalog("b", Catalog.Origin.USER, 2),
                catalog("sys", Catalog.Origin.SYSTEM, 0), catalog("c", Catalog.Origin.USER, 3)));
        // The SYSTEM catalog is left out of the USER list, and positions 1, 2 and 3 give a, b, c.
        assertEquals(Arrays.asList("a", "b", "c"), names(last(user)));

        dao.setPosition((int) a, 9);
        dao.setVisible(ids.get(0).intValue(), false);
        Catalog c = dao.getById(ids.get(2).intValue());
        c.name = "c2";
        c.type = Catalog.Origin.REMOTE;
        dao.update(c);
        // a, moved to 9, now sorts after b at 2, and c left the list by becoming REMOTE. The
        // hidden b is still listed, so this query does not filter on visible.
        assertEquals(Arrays.asList("b", "a"), names(last(user)));
        assertFalse(last(user).get(0).visible);
        assertEquals(Catalog.Origin.REMOTE, dao.getById(c.id).type);

        dao.deleteById((int) a);
        // Deletes b and the SYSTEM catalog, leaving only the REMOTE c.
        dao.deleteByIds(Arrays.asList(ids.get(0).intValue(), ids.get(1).intValue()));
        assertEquals(0, last(user).size());
        assertEquals("c2", dao.getById(c.id).name);
        assertNull(dao.getById((int) a));
    }

    @Test
    public void catalogWithRadiosFollowsTheJoinRows() {
        CatalogDao dao = db.getCatalogDao();
        JoinCatalogRadioDao joins = db.getJoinCatalogRadioDao();
        int id = dao.insert(catalog("mine", Catalog.Origin.USER, 1)).intValue();
        int empty = dao.insert(catalog("empty", Catalog.Origin.USER, 2)).intValue();
        radio(1, "one");
        radio(2, "two");
        List<CatalogWithRadios> seen = observe(dao.observeById(id));
        List<List<CatalogWithRadios>> byType = observe(dao.observeWithRadiosByType(Catalog.Origin.USER));

        // Radio 1 is joined twice; the assertions below expect only two join rows, with radio 1's
        // row keeping position 1.
        joins.insertAll(Arrays.asList(join(id, 1, 1), join(id, 2, 2), join(id, 1, 5)));
        CatalogWithRadios mine = last(seen);
        assertEquals("mine", mine.catalog.name);
        assertEquals(Arrays.asList("one", "two"), names(mine.radios));
        assertEquals(1, mine.joins.get(0).position);
        // The empty catalog is still returned, with an empty radio list, rather than being
        // dropped.
        assertEquals(Arrays.asList("mine", "empty"), names(last(byType)));
        assertEquals(0, last(byType).get(1).radios.size());
        assertEquals(2, dao.getWithRadiosById(id).joins.size());
        assertEquals(0, dao.getWithRadiosById(empty).radios.size());

        // the catalog read by id takes the position of its first join row
        joins.updateAll(Arrays.asList(join(id, 1, 4), join(id, 2, 3)));
        // After the update the join rows hold 4 and 3, and the catalog shows 3 instead of its own
        // position 1.
        assertEquals(3, last(seen).catalog.position);
        joins.deleteByCatalogId(id);
        assertEquals(0, last(seen).radios.size());
    }

    @Test
    public void topCatalogsComeInTopPositionOrderWithTheirRadios() {
        CatalogDao dao = db.getCatalogDao();
        TopCatalogDao top = db.getTopCatalogDao();
        int first = dao.insert(catalog("first", Catalog.Origin.REMOTE, 7)).intValue();
        int second = dao.insert(catalog("second", Catalog.Origin.REMOTE, 1)).intValue();
        radio(1, "one");
        radio(2, "two");
        // Join rows are inserted out of order (radio 2 before radio 1); the radios still come back
        // one, two, following the join position.
        db.getJoinCatalogRadioDao().insertAll(Arrays.asList(join(first, 2, 2), join(first, 1, 1)));
        List<List<CatalogWithRadios>> seen = observe(top.getTopCatalogs());

        TopCatalog a = new TopCatalog();
        a.catalogId = first;
        a.position = 1;
        TopCatalog b = new TopCatalog();
        b.catalogId = second;
        b.position = 2;
        TopCatalog orphan = new TopCatalog();
        orphan.catalogId = 99;
        // The orphan points at a catalog that does not exist and is expected to be left out of the
        // result.
        top.insertAll(Arrays.asList(b, a, orphan));

        List<CatalogWithRadios> catalogs = last(seen);
        assertEquals(Arrays.asList("first", "second"), names(catalogs));
        // The catalog's own position is 7; the read shows its top position, 1.
        assertEquals(1, catalogs.get(0).catalog.position);
        assertEquals(Arrays.asList("one", "two"), names(catalogs.get(0).radios));
        // A catalog with no join rows yields an empty joins list, not null.
        assertEquals(Collections.emptyList(), catalogs.get(1).joins);
        top.deleteAll();
        assertEquals(0, last(seen).size());
    }
}
