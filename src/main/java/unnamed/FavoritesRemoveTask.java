/*
 * Runnable that deletes the favourite row of the radio and then hands the radio to the callback.
 */
package unnamed;

/**
 * Removes a radio from the favorites; the callback gets the radio.
 */
public final class FavoritesRemoveTask implements Runnable {
    public final FavoritesRepository repository;
    public final RadioItem radio;
    public final ActionCallback callback;

    public FavoritesRemoveTask(FavoritesRepository repository, RadioItem radio, ActionCallback callback) {
        this.repository = repository;
        this.radio = radio;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The delete gets a fresh entity with only radioId filled in, and position keeps its
        // default.
        FavoriteRadio favorite = new FavoriteRadio();
        favorite.radioId = radio.radioId;
        repository.favoriteRadioDao.delete(favorite);
        callback.onResult(radio);
    }
}
