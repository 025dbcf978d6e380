package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

/**
 * Loads the radios of the country whose id is the first parameter from the radio directory; the
 * callback gets them on the main thread, or onError when the directory cannot be read.
 */
public final class LoadCountryPlaylistTask extends AsyncTask<Integer, Void, List<RadioItem>> {
    public final Context context;
    public final ActionCallback callback;

    public LoadCountryPlaylistTask(Context context, ActionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public List<RadioItem> doInBackground(Integer... params) {
        try {
            // Any exception, including a network error, becomes null and so reaches onError.
            return new DirectoryClient(context).getRadios(params[0]);
        } catch (Exception e) {
            LogUtil.debug("LoadCountryPlaylistTask", "Loading the country radios failed: ", e);
            return null;
        }
    }

    @Override
    public void onPostExecute(List<RadioItem> radios) {
        // Null is the only failure signal; an empty list still goes to onResult.
        if (radios == null) {
            callback.onError();
        } else {
            callback.onResult(radios);
        }
    }
}
