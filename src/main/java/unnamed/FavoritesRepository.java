package unnamed;

import androidx.lifecycle.LiveData;

import com.ralvitia.android.dao.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The favorite radios. The writes run on the database executor, so the screens may call them on
 * the main thread.
 */
public final class FavoritesRepository {
    public RadioDao radioDao;
    public FavoriteRadioDao favoriteRadioDao;

    public LiveData<List<RadioItem>> getFavorites() {
        return favoriteRadioDao.getFavorites();
    }

    /**
     * The radios become the favorites, in their positions; favorites missing from the list are
     * removed.
     */
    public void save(List<RadioItem> radios) {
        // Copied on the calling thread, so later changes to the caller's list do not reach the
        // background job.
        final List<RadioItem> rows = new ArrayList<>(radios);
        final List<FavoriteRadio> favorites = toFavorites(rows);
        // Collected now, from the radioId values the radios hold at this point.
        final List<Integer> radioIds = new ArrayList<>(favorites.size());
        for (FavoriteRadio favorite : favorites) {
            radioIds.add(favorite.radioId);
        }
        // Removed favorites are deleted first, new ones inserted (existing ones are ignored), then
        // updateAll writes every position.
        AppDatabase.executorService.execute(() -> {
            radioDao.getIds(rows);
            favoriteRadioDao.deleteNotIn(radioIds);
            for (FavoriteRadio favorite : favorites) {
                favoriteRadioDao.insert(favorite);
            }
            favoriteRadioDao.updateAll(favorites);
        });
    }

    /**
     * Stores the new positions of favorites.
     */
    public void updateAll(List<RadioItem> radios) {
        final List<FavoriteRadio> favorites = toFavorites(radios);
        // Only rows already present change; nothing is inserted or deleted.
        AppDatabase.executorService.execute(() -> favoriteRadioDao.updateAll(favorites));
    }

    /**
     * Keeps radioId, position and remotePosition; nothing else of the radio is stored.
     */
    private static List<FavoriteRadio> toFavorites(List<RadioItem> radios) {
        List<FavoriteRadio> favorites = new ArrayList<>(radios.size());
        for (RadioItem radio : radios) {
            FavoriteRadio favorite = new FavoriteRadio();
            favorite.radioId = radio.radioId;
            favorite.position = radio.getPosition();
            favorite.remotePosition = radio.getRemotePosition();
            favorites.add(favorite);
        }
        return favorites;
    }
}
