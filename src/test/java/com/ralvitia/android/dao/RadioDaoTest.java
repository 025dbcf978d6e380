/*
 * Tests RadioDao, LastPlayedRadioDao and TopRadioDao on the in-memory database. The cases are
 * radio inserts that keep existing rows, a last-played list trimmed to ten and sorted newest
 * first, and top radios ordered by position with rows outside a kept list deleted. Lists are
 * compared by radio id through ids.
 */
package com.ralvitia.android.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import unnamed.LastPlayedRadio;
import unnamed.LastPlayedRadioDao;
import unnamed.RadioDao;
import unnamed.RadioItem;
import unnamed.TopRadioDao;
import unnamed.TopRadioEntity;

public class RadioDaoTest extends DaoTestBase {

    private static List<Integer> ids(List<RadioItem> radios) {
        List<Integer> ids = new ArrayList<>();
        for (RadioItem radio : radios) ids.add(radio.radioId);
        return ids;
    }

    @Test
    public void radioInsertKeepsTheStoredRowAndIsObservedById() {
        RadioDao dao = db.getRadioDao();
        List<RadioItem> seen = observe(dao.observeById(7));
        // observeById delivers null while radio 7 is absent, and the later insert updates the same
        // observer.
        assertNull(last(seen));

        assertEquals(7L, dao.getId(new RadioItem(7, "Seven", null, "http://7", "FR", null)));
        // Inserting 7 again is expected to return -1 and leave the first row as it was; 8 is new
        // and returns 8.
        assertEquals(Arrays.asList(-1L, 8L),
                dao.getIds(Arrays.asList(new RadioItem(7, "Renamed", null, null, null, null), new RadioItem(8))));

        RadioItem stored = last(seen);
        assertEquals("Seven", stored.name);
        assertEquals("http://7", stored.stream);
        // logo was null in the stored insert, and none of the renamed copy's values reach the row.
        assertNull(stored.logo);
    }

    @Test
    public void lastPlayedComeNewestFirstAndOnlyTenAreKept() {
        LastPlayedRadioDao dao = db.getLastPlayedRadioDao();
        List<List<RadioItem>> seen = observe(dao.observeLastPlayedRadios());
        for (int id = 1; id <= 12; id++) {
            radio(id, "r" + id);
            LastPlayedRadio played = new LastPlayedRadio();
            played.radioId = id;
            // Play times run from 1000 to 12000 ms, so radio 1 is the oldest and radio 12 the
            // newest.
            played.lastPlayedDate = new Date(1000L * id);
            dao.insert(played);
        }
        // playing radio 3 again replaces its row, moving it to the front
        LastPlayedRadio again = new LastPlayedRadio();
        again.radioId = 3;
        again.lastPlayedDate = new Date(20000L);
        dao.insert(again);

        // With radio 3 now at 20000, trimming to ten drops radios 1 and 2, the two oldest at 1000
        // and 2000.
        dao.deleteOldest();

        List<RadioItem> radios = dao.getLastPlayedRadios();
        assertEquals(Arrays.asList(3, 12, 11, 10, 9, 8, 7, 6, 5, 4), ids(radios));
        // The position is the play time negated, here -20000, so sorting by ascending position
        // puts the newest first.
        assertEquals(-20000, radios.get(0).getPosition());
        assertEquals("r12", radios.get(1).name);
        assertEquals(ids(radios), ids(last(seen)));
        dao.deleteAll();
        assertEquals(0, last(seen).size());
    }

    @Test
    public void topRadiosFollowPositionAndDeleteNotInKeepsTheListed() {
        TopRadioDao dao = db.getTopRadioDao();
        List<List<RadioItem>> seen = observe(dao.getTopRadiosLive());
        radio(1, "one");
        radio(2, "two");
        TopRadioEntity first = new TopRadioEntity();
        first.radioId = 2;
        first.position = 1;
        TopRadioEntity second = new TopRadioEntity();
        second.radioId = 1;
        second.position = 2;
        TopRadioEntity orphan = new TopRadioEntity();
        orphan.radioId = 99;
        orphan.position = 0;
        // The rows go in out of order; the orphan at position 0 has no radio and is expected to be
        // left out.
        dao.insertAll(Arrays.asList(second, first, orphan));

        List<RadioItem> top = dao.getTopRadios();
        assertEquals(Arrays.asList(2, 1), ids(top));
        // Each radio reports its top-list position: radio 1 is at 2.
        assertEquals(2, top.get(1).getPosition());
        assertEquals("two", top.get(0).name);
        assertEquals(Arrays.asList(2, 1), ids(last(seen)));

        // Keeps radio 1's row and deletes radio 2's.
        dao.deleteNotIn(Collections.singletonList(1));
        assertEquals(Collections.singletonList(1), ids(last(seen)));
        // an empty list deletes every row
        dao.deleteNotIn(Collections.<Integer>emptyList());
        assertEquals(0, dao.getTopRadios().size());
    }
}
