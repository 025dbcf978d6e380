/*
 * Builds the children of the media browser's root off the main thread: doInBackground reads the
 * top radios and records whether that read finished, and onPostExecute passes the list and that
 * flag to a new MediaItemsCallback for the pending result.
 */
package unnamed;

import android.os.AsyncTask;
import android.support.v4.media.MediaBrowserCompat;

import androidx.media.MediaBrowserServiceCompat;

import com.ralvitia.android.service.MediaPlaybackService;

import java.util.List;

import dagger.hilt.android.EntryPointAccessors;

/**
 * Loads the radios a browsing client sees under the root (the top radios) and answers the
 * detached result through MediaItemsCallback; a failed load is answered as a network failure.
 */
public final class LoadChildrenTask extends AsyncTask<Void, Void, List<RadioItem>> {
    public final MediaPlaybackService service;
    public final MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result;
    /**
     * Set only after getTopRadios returns, so it stays false when the read throws; AsyncTask makes
     * the background write visible in onPostExecute.
     */
    public boolean success;

    public LoadChildrenTask(MediaPlaybackService service, MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result) {
        this.service = service;
        this.result = result;
    }

    @Override
    public List<RadioItem> doInBackground(Void... params) {
        try {
            RadiosRepository repository = EntryPointAccessors.fromApplication(service.getApplicationContext(), AppComponentBase.class).getRadiosRepository();
            List<RadioItem> radios = repository.topRadioDao.getTopRadios();
            success = true;
            return radios;
        } catch (RuntimeException e) {
            LogUtil.debug(MediaPlaybackService.TAG, "Loading the children failed: ", e);
            return null;
        }
    }

    @Override
    public void onPostExecute(List<RadioItem> radios) {
        new MediaItemsCallback(service, result).onComplete(radios, success);
    }
}
