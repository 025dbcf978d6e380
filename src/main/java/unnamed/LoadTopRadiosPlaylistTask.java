/*
 * Reads the stored top radios on a background thread and hands them to the callback on the main
 * thread; the parameters are not used.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import dagger.hilt.android.EntryPointAccessors;

/**
 * Reads the top radios from the database; the callback gets them on the main thread.
 */
public final class LoadTopRadiosPlaylistTask extends AsyncTask<Integer, Void, List<RadioItem>> {
    public final Context context;
    public final ActionCallback callback;

    public LoadTopRadiosPlaylistTask(Context context, ActionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public List<RadioItem> doInBackground(Integer... params) {
        RadiosRepository repository = EntryPointAccessors.fromApplication(context, AppComponentBase.class).getRadiosRepository();
        // The DAO read blocks, so it stays in doInBackground; no exception is caught here.
        return repository.topRadioDao.getTopRadios();
    }

    @Override
    public void onPostExecute(List<RadioItem> radios) {
        callback.onResult(radios);
    }
}
