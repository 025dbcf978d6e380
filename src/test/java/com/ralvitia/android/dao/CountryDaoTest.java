/*
 * Tests CountryDao against DaoTestBase's in-memory database. It covers inserts that meet existing
 * ids, deletes, and the three per-country selection flags, each set, cleared and observed through
 * its own LiveData query.
 */
package com.ralvitia.android.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import unnamed.Country;
import unnamed.CountryDao;

public class CountryDaoTest extends DaoTestBase {

    private static Country country(int id, String code) {
        Country country = new Country();
        country.id = id;
        country.code = code;
        country.name = "name " + code;
        return country;
    }

    @Test
    public void insertAllKeepsExistingRowsAndDeleteAllEmptiesTable() {
        CountryDao dao = db.getCountryDao();
        List<List<Country>> all = observe(dao.observeAll());
        assertEquals(0, last(all).size());

        Country changed = country(1, "XX");
        // The third country reuses id 1, so its insert is expected to be skipped.
        List<Long> ids = dao.insertAll(Arrays.asList(country(1, "FR"), country(2, "DE"), changed));

        // -1 marks the skipped row: FR keeps its code and XX is never stored.
        assertEquals(Arrays.asList(1L, 2L, -1L), ids);
        assertEquals("FR", dao.getByCode("FR").code);
        assertNull(dao.getByCode("XX"));
        assertEquals(2, dao.countAll());
        assertEquals(2, last(all).size());
        dao.deleteAll();
        assertEquals(0, dao.countAll());
        assertEquals(0, last(all).size());
    }

    @Test
    public void eachSelectionFlagIsSetClearedAndObservedOnItsOwn() {
        CountryDao dao = db.getCountryDao();
        dao.insertAll(Arrays.asList(country(1, "FR"), country(2, "DE")));
        List<Country> current = observe(dao.observeCurrent());
        List<Country> topCatalogs = observe(dao.observeCurrentForTopCatalogs());
        List<Country> topStations = observe(dao.observeCurrentForTopStations());
        // Before any flag is set, the observed current country is null.
        assertNull(last(current));

        dao.setCurrent("FR");
        dao.setCurrentForTopCatalogs("DE");
        dao.setCurrentForTopStations("FR");
        // Each flag stays on the country it was set for, so FR can be both current and
        // top-stations while DE is top-catalogs.
        assertEquals("FR", last(current).code);
        assertEquals("DE", last(topCatalogs).code);
        assertEquals("FR", last(topStations).code);

        // set only marks rows: without a clear first, two countries carry the flag
        dao.setCurrentForTopStations("DE");
        assertEquals(2, dao.countCurrentForTopStations());
        dao.clearTopStations();
        dao.clearTopCatalogs();
        // Clearing the current flag before setting it leaves DE as the only current country.
        dao.clearCurrent();
        dao.setCurrent("DE");
        assertEquals(0, dao.countCurrentForTopStations());
        assertEquals(0, dao.countCurrentForTopCatalogs());
        assertEquals("DE", last(current).code);
        assertNull(last(topCatalogs));
    }
}
