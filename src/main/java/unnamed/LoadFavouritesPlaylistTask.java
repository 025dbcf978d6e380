package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import dagger.hilt.android.EntryPointAccessors;

/**
 * Reads the favorite radios, in their order, from the database; the callback gets them on the
 * main thread.
 */
public final class LoadFavouritesPlaylistTask extends AsyncTask<Integer, Void, List<RadioItem>> {
    public final Context context;
    public final ActionCallback callback;

    public LoadFavouritesPlaylistTask(Context context, ActionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * The parameters are ignored; the favourites need no id.
     */
    @Override
    public List<RadioItem> doInBackground(Integer... params) {
        FavoritesRepository repository = EntryPointAccessors.fromApplication(context, AppComponentBase.class).getFavoritesRepository();
        // Exceptions are not caught here, so this task never calls onError.
        return repository.favoriteRadioDao.getFavoriteRadios();
    }

    @Override
    public void onPostExecute(List<RadioItem> radios) {
        callback.onResult(radios);
    }
}
