/*
 * Reads the last-played list on a background thread and hands it to the callback on the main
 * thread; the Integer parameters are ignored.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import dagger.hilt.android.EntryPointAccessors;

/**
 * Reads the last played radios from the database; the callback gets them on the main thread.
 */
public final class LoadLastPlayedPlaylistTask extends AsyncTask<Integer, Void, List<RadioItem>> {
    public final Context context;
    public final ActionCallback callback;

    public LoadLastPlayedPlaylistTask(Context context, ActionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public List<RadioItem> doInBackground(Integer... params) {
        LastPlayedRepository repository = EntryPointAccessors.fromApplication(context, AppComponentBase.class).getLastPlayedRepository();
        // A blocking DAO read, which is why it stays in doInBackground.
        return repository.lastPlayedRadioDao.getLastPlayedRadios();
    }

    @Override
    public void onPostExecute(List<RadioItem> radios) {
        // The callback receives the list exactly as the DAO returned it.
        callback.onResult(radios);
    }
}
