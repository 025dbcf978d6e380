/*
 * Turns one catalog's stored radios into a playlist off the main thread: doInBackground looks up
 * the catalog whose id is params[0] and copies its radios into RadioItems, then onPostExecute
 * hands the list to the callback.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.EntryPointAccessors;

/**
 * Reads the radios of the catalog whose id is the first parameter; the callback gets them on the
 * main thread.
 */
public final class LoadCatalogPlaylistTask extends AsyncTask<Integer, Void, List<RadioItem>> {
    public final Context context;
    public final ActionCallback callback;

    public LoadCatalogPlaylistTask(Context context, ActionCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public List<RadioItem> doInBackground(Integer... params) {
        // The repository comes from the application's Hilt entry point, since the task holds only
        // a context.
        CatalogRepository repository = EntryPointAccessors.fromApplication(context, AppComponentBase.class).getCatalogRepository();
        CatalogWithRadios catalog = repository.catalogDao.getWithRadiosById(params[0]);
        List<RadioItem> radios = new ArrayList<>();
        // An unknown catalog gives an empty playlist.
        if (catalog != null) {
            for (Radio radio : catalog.radios) {
                // state and countryId are set after construction because this constructor takes
                // only the other six fields.
                RadioItem item = new RadioItem(radio.id, radio.name, radio.logo, radio.stream, radio.countryCode, radio.countryLogo);
                item.state = radio.state;
                item.countryId = radio.countryId;
                radios.add(item);
            }
        }
        return radios;
    }

    @Override
    public void onPostExecute(List<RadioItem> radios) {
        // The list is never null here; an unknown catalog arrives as an empty list.
        callback.onResult(radios);
    }
}
