/*
 * Room DAO contract for favourites: getFavorites gives observable LiveData, while
 * getFavoriteRadios reads the same rows once on the calling thread.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * FavoriteRadio table: the favorite radios, in position order.
 */
public interface FavoriteRadioDao {
    LiveData<List<RadioItem>> getFavorites();
    List<RadioItem> getFavoriteRadios();
    long insert(FavoriteRadio favorite);
    void updateAll(List<FavoriteRadio> favorites);
    void delete(FavoriteRadio favorite);
    void deleteNotIn(List<Integer> radioIds);
    int getMaxPosition();
}
