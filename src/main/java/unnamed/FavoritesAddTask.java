/*
 * Runnable that writes a new favourite row for the radio, with a position one past the table's
 * current highest, then hands the radio to the callback.
 */
package unnamed;

/**
 * Makes a radio a favorite, after the favorites already there; the callback gets the radio.
 */
public final class FavoritesAddTask implements Runnable {
    public final FavoritesRepository repository;
    public final RadioItem radio;
    public final ActionCallback callback;

    public FavoritesAddTask(FavoritesRepository repository, RadioItem radio, ActionCallback callback) {
        this.repository = repository;
        this.radio = radio;
        this.callback = callback;
    }

    @Override
    public void run() {
        repository.radioDao.getId(radio);
        FavoriteRadio favorite = new FavoriteRadio();
        favorite.radioId = radio.radioId;
        // Example: if the highest stored position is 4, this favourite gets 5 and so sorts last.
        favorite.position = repository.favoriteRadioDao.getMaxPosition() + 1;
        repository.favoriteRadioDao.insert(favorite);
        // The callback runs on whichever thread ran this task.
        callback.onResult(radio);
    }
}
