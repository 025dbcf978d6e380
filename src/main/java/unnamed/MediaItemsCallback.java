/*
 * Turns a loaded list of radio entries into media browser items and delivers them to a pending
 * browser result. On success, each non-null RadioItem becomes a MediaItem whose id, title, icon,
 * stream URI and extras (country code and logo) come from that radio, and null entries are
 * dropped. On failure, the service's media session broadcasts a network-failure event and the
 * result receives null.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import androidx.media.MediaBrowserServiceCompat;

import com.ralvitia.android.service.MediaPlaybackService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MediaItemsCallback implements LoadRequest.Callback {
    public final MediaPlaybackService service;
    public final MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> callback;

    @Override
    public final void onComplete(Object data, boolean success) {
        MediaPlaybackService service = this.service;
        MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> callback = this.callback;
        List items = (List) data;
        // Throws before any result is sent if the callback was built without a service.
        Objects.requireNonNull(service);
        if (success) {
            // Stays empty and is still sent when the items check fails, so the browser gets an
            // empty list rather than null.
            List<MediaBrowserCompat.MediaItem> mediaItemList = Collections.emptyList();
            if (CollectionUtils.isNotEmpty(items)) {
                // Sized to the input. It is assigned to mediaItemList before filling, so the
                // filled list is the one sent.
                ArrayList<MediaBrowserCompat.MediaItem> mediaItems = new ArrayList<>(items.size());
                mediaItemList = mediaItems;
                for (RadioItem radio : (List<RadioItem>) items) {
                    Bundle metaData = new Bundle();
                    if (radio != null) {
                        metaData.putString("countryCode", radio.countryCode);
                        metaData.putString("countryLogo", radio.countryLogo);
                    }
                    MediaDescriptionCompat description;
                    if (radio == null) {
                        description = null;
                    } else {
                        String mediaId = String.valueOf(radio.radioId);
                        String radioName = radio.name;
                        String streamUrl = radio.stream;
                        // Missing stream or logo strings become null URIs instead of being parsed.
                        Uri streamUri = streamUrl == null ? null : Uri.parse(streamUrl);
                        String logo = radio.logo;
                        Uri logoUri = logo == null ? null : Uri.parse(logo);
                        description = new MediaDescriptionCompat.Builder()
                                .setMediaId(mediaId)
                                .setTitle(radioName)
                                .setIconUri(logoUri)
                                .setExtras(metaData)
                                .setMediaUri(streamUri)
                                .build();
                    }
                    if (description != null) {
                        // Flags 0 marks the item as neither browsable nor playable.
                        mediaItems.add(new MediaBrowserCompat.MediaItem(description, 0));
                    }
                }
            }
            // The return keeps the failure path below for the unsuccessful case only.
            callback.sendResult(mediaItemList);
            return;
        }
        service.mediaSession.sendSessionEvent("com.ralvitia.androidmediaSession.event.NETWORK_FAILURE", null);
        callback.sendResult(null);
    }

    public MediaItemsCallback(MediaPlaybackService mediaPlaybackService, MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> resultCallback) {
        this.service = mediaPlaybackService;
        this.callback = resultCallback;
    }
}
