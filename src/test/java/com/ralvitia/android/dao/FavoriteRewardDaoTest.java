/*
 * Tests FavoriteRadioDao and RewardDao on the in-memory database. Favorites are joined with stored
 * radios and ordered by their favorite position, and the single reward entry is created, updated
 * and watched through LiveData.
 */
package com.ralvitia.android.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import unnamed.FavoriteRadio;
import unnamed.FavoriteRadioDao;
import unnamed.RadioItem;
import unnamed.Reward;
import unnamed.RewardDao;

public class FavoriteRewardDaoTest extends DaoTestBase {

    private static FavoriteRadio favorite(int radioId, int position) {
        FavoriteRadio favorite = new FavoriteRadio();
        favorite.radioId = radioId;
        favorite.position = position;
        return favorite;
    }

    @Test
    public void favoritesFollowTheirPositionsAndSkipMissingRadios() {
        FavoriteRadioDao dao = db.getFavoriteRadioDao();
        List<List<RadioItem>> seen = observe(dao.getFavorites());
        radio(1, "one");
        radio(2, "two");
        dao.insert(favorite(1, 1));
        dao.insert(favorite(2, 2));
        // No radio 99 is stored, so this favorite is expected to be skipped in the joined list.
        dao.insert(favorite(99, 0));
        // adding a favorite again keeps its position
        assertEquals(-1L, dao.insert(favorite(1, 5)));
        assertEquals(Arrays.asList(1, 2), Arrays.asList(last(seen).get(0).radioId, last(seen).get(1).radioId));

        // Swaps the two positions: radio 2 moves to 1 and comes first.
        dao.updateAll(Arrays.asList(favorite(1, 2), favorite(2, 1)));
        RadioItem firstNow = last(seen).get(0);
        assertEquals("two", firstNow.name);
        // getPosition reports the favorite's position, not a value stored on the radio.
        assertEquals(1, firstNow.getPosition());

        // The row is matched by radio id: position 0 differs from the stored 1, yet the row for
        // radio 2 is still removed.
        dao.delete(favorite(2, 0));
        assertEquals(1, last(seen).size());
        assertEquals("one", last(seen).get(0).name);
    }

    @Test
    public void rewardEntryIsCreatedUpdatedAndObserved() {
        RewardDao dao = db.getRewardDao();
        List<Reward> seen = observe(dao.getRewards());
        // With no row yet, both the direct read and the observed value are null.
        assertNull(dao.getRewardEntry());
        assertNull(last(seen));

        Reward reward = new Reward();
        reward.id = 1;
        reward.coins = 120;
        reward.date = new Date(5000L);
        dao.createRewardEntry(reward);
        assertEquals(120, last(seen).coins);

        reward.coins = 100;
        reward.date = null;
        dao.updateRewardEntry(reward);
        Reward stored = dao.getRewardEntry();
        assertEquals(100, stored.coins);
        // The date column accepts null, and an update writes it through.
        assertNull(stored.date);
        assertEquals(100, last(seen).coins);
        reward.date = new Date(9000L);
        dao.updateRewardEntry(reward);
        assertEquals(new Date(9000L), last(seen).date);
    }
}
