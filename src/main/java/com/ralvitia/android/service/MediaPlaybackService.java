/*
 * Plays radio streams inside a media browser service. onCreate builds an ExoPlayer, a media
 * session with its connector and a notification manager, then publishes the session token.
 * Controllers reach the player through the connector, whose preparer either plays a media id or
 * runs custom commands that load a playlist on a background executor and pass it to
 * preparePlaylist. preparePlaylist fills the player's media items and mediaMetadataList in the
 * same order. The queue navigator and the media id lookup both rely on that shared order by index.
 * Stream metadata from the player goes out to controllers as a session event, and onDestroy
 * detaches and releases everything.
 */
package com.ralvitia.android.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.media.MediaBrowserServiceCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;
import com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.hilt.android.EntryPointAccessors;

import unnamed.ActionCallback;
import unnamed.AppComponentBase;
import unnamed.LoadCatalogPlaylistTask;
import unnamed.LoadChildrenTask;
import unnamed.LoadCountryPlaylistTask;
import unnamed.LoadFavouritesPlaylistTask;
import unnamed.LoadLastPlayedPlaylistTask;
import unnamed.LoadTopRadiosPlaylistTask;
import unnamed.LogUtil;
import unnamed.MediaNotificationManager;
import unnamed.RadioItem;
import unnamed.RadioMetadata;
import unnamed.TaskExecutors;

public class MediaPlaybackService extends MediaBrowserServiceCompat {
    public static final String TAG = LogUtil.makeLogTag(MediaPlaybackService.class);

    public MediaSessionConnector mediaSessionConnector;
    /**
     * Built in onCreate from the package version name and the OS release.
     */
    public String userAgent;
    public MediaNotificationManager notificationManager;
    public ExoPlayer player;
    public MediaSessionCompat mediaSession;

    /**
     * Kept parallel to the player's media items, so entry i describes window i. preparePlaylist
     * rebuilds it in place.
     */
    public List<MediaMetadataCompat> mediaMetadataList = new ArrayList<>();

    public boolean playbackStarted = false;

    /**
     * Passed with handleAudioFocus set to true, so the player itself requests and gives up audio
     * focus for media playback.
     */
    public final AudioAttributes audioAttributes = new AudioAttributes.Builder()
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .setUsage(C.USAGE_MEDIA)
            .build();

    /**
     * Handed to the session connector, which routes prepare and play requests and custom commands
     * here.
     */
    public final MediaSessionConnector.PlaybackPreparer playbackPreparer = new MediaSessionConnector.PlaybackPreparer() {
        @Override
        public long getSupportedPrepareActions() {
            // Only these two prepare actions are advertised, so search and URI requests are not
            // offered even though their methods exist.
            return PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID;
        }

        @Override
        public void onPrepare(boolean playWhenReady) {
            // Prepares whatever is already queued without changing the playlist.
            player.prepare();
        }

        /**
         * A radio of the current queue is played in place; any other radio is read from the
         * database and becomes a queue of its own.
         */
        @Override
        public void onPrepareFromMediaId(String mediaId, boolean playWhenReady, Bundle extras) {
            // Linear search by media id; on a match the player jumps to that window's default
            // position, keeping the current queue.
            for (int i = 0; i < mediaMetadataList.size(); i++) {
                if (mediaId.equals(mediaMetadataList.get(i).getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))) {
                    player.seekToDefaultPosition(i);
                    player.prepare();
                    player.setPlayWhenReady(playWhenReady);
                    return;
                }
            }
            // Not in the queue: the id is read as an integer radio id, so a non-numeric id throws
            // NumberFormatException here.
            LiveData<RadioItem> radio = EntryPointAccessors.fromApplication(getApplicationContext(), AppComponentBase.class)
                    .getRadiosRepository().radioDao.observeById(Integer.parseInt(mediaId));
            // observeForever has no lifecycle, so the observer removes itself on the first value
            // and reacts only once; a missing row yields an empty playlist.
            radio.observeForever(new Observer<RadioItem>() {
                @Override
                public void onChanged(RadioItem value) {
                    radio.removeObserver(this);
                    preparePlaylist(value == null ? Collections.<RadioItem>emptyList() : Collections.singletonList(value), playWhenReady);
                }
            });
        }

        @Override
        public void onPrepareFromSearch(String query, boolean playWhenReady, Bundle extras) {
        }

        @Override
        public void onPrepareFromUri(Uri uri, boolean playWhenReady, Bundle extras) {
        }

        @Override
        public boolean onCommand(Player player, String command, Bundle action, ResultReceiver result) {
            // Every custom command answers through the receiver, so a command without one is
            // reported as unhandled.
            if (result == null) {
                return false;
            }

            switch (command) {
                // Replies with result code 1 and the player's audio session id under
                // "audioSession".
                case "getAudioSession":
                    Bundle audioSession = new Bundle();
                    audioSession.putInt("audioSession", MediaPlaybackService.this.player.getAudioSessionId());
                    result.send(1, audioSession);
                    return true;
                // Each playlist command loads on the default executor. Its callback queues the
                // list with playWhenReady set to true and then sends result code 0 with no data.
                case "com.ralvitia.androidmediaSession.event.PLAYLIST_TOP_RADIOS_ID":
                    TaskExecutors.defaultExecutor.execute(
                            new LoadTopRadiosPlaylistTask(
                            getApplicationContext(),
                            new ActionCallback() {
                                @Override
                                public void onResult(Object playlistItems) {
                                    preparePlaylist((List<RadioItem>) playlistItems, true);
                                    result.send(0, null);
                                }
                            }
                    ), new Integer[0]);
                    return true;
                case "com.ralvitia.androidmediaSession.event.PLAYLIST_FAVOURITE_ID":
                    TaskExecutors.defaultExecutor.execute(
                            new LoadFavouritesPlaylistTask(
                            getApplicationContext(),
                            new ActionCallback() {
                                @Override
                                public void onResult(Object playlistItems) {
                                    preparePlaylist((List<RadioItem>) playlistItems, true);
                                    result.send(0, null);
                                }
                            }
                    ), new Integer[0]);
                    return true;
                case "com.ralvitia.androidmediaSession.event.PLAYLIST_LAST_PLAYED_ID":
                    TaskExecutors.defaultExecutor.execute(
                            new LoadLastPlayedPlaylistTask(
                            getApplicationContext(),
                            new ActionCallback() {
                                @Override
                                public void onResult(Object playlistItems) {
                                    preparePlaylist((List<RadioItem>) playlistItems, true);
                                    result.send(0, null);
                                }
                            }
                    ), new Integer[0]);
                    return true;
                case "com.ralvitia.androidmediaSession.event.PLAYLIST_COUNTRY_ID":
                    // Without extras the case breaks out and the command falls through to the
                    // false at the end.
                    if (action == null) {
                        break;
                    }

                    // Bundle.getInt gives 0 if the key is absent, and that 0 is then passed to the
                    // task as the country id.
                    int countryId = action.getInt("playlist_country_id_key");

                    TaskExecutors.defaultExecutor.execute(
                            new LoadCountryPlaylistTask(
                            getApplicationContext(),
                            new ActionCallback() {
                                @Override
                                public void onResult(Object playlistItems) {
                                    preparePlaylist((List<RadioItem>) playlistItems, true);
                                    result.send(0, null);
                                }
                            }
                    ), new Integer[]{countryId});
                    return true;
                case "com.ralvitia.androidmediaSession.event.PLAYLIST_CATALOG_ID":
                    if (action == null) {
                        break;
                    }

                    // Like the country case, a missing key means catalog id 0.
                    int catalogId = action.getInt("playlist_catalog_id_key");

                    TaskExecutors.defaultExecutor.execute(
                            new LoadCatalogPlaylistTask(
                            getApplicationContext(),
                            new ActionCallback() {
                                @Override
                                public void onResult(Object playlistItems) {
                                    preparePlaylist((List<RadioItem>) playlistItems, true);
                                    result.send(0, null);
                                }
                            }
                    ), new Integer[]{catalogId});
                    return true;
            }
            // Returning false leaves unknown commands to any other command receivers on the
            // connector.
            return false;
        }
    };

    public final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onMetadata(Metadata metadata) {
            LogUtil.log(TAG, "onMetadata: metadata=" + metadata);

            // Empty metadata sends no event.
            if (metadata.length() == 0) {
                return;
            }

            // Only the first recognised entry is used because each branch breaks. For example,
            // IcyHeaders followed by IcyInfo gives name, genre and bitrate but no title. When
            // nothing is recognised, an empty RadioMetadata is still sent.
            RadioMetadata mediaMetadata = new RadioMetadata();
            for (int i = 0; i < metadata.length(); i++) {
                Metadata.Entry entry = metadata.get(i);
                if (entry instanceof IcyHeaders) {
                    IcyHeaders streamMetadata = (IcyHeaders) entry;
                    mediaMetadata.name = streamMetadata.name;
                    mediaMetadata.genre = streamMetadata.genre;
                    mediaMetadata.bitrate = streamMetadata.bitrate;

                    break;
                } else if (entry instanceof IcyInfo) {
                    IcyInfo streamMetadata = (IcyInfo) entry;
                    mediaMetadata.title = streamMetadata.title;

                    break;
                } else if (entry instanceof HlsTrackMetadataEntry) {
                    HlsTrackMetadataEntry mpegMetadata = (HlsTrackMetadataEntry) entry;
                    mediaMetadata.title = mpegMetadata.name;
                    // HLS entries give the title from their name, and the bitrate from the first
                    // variant's peak bitrate only when variants exist.
                    if (mpegMetadata.variantInfos.isEmpty()) {
                        break;
                    }

                    mediaMetadata.bitrate = mpegMetadata.variantInfos.get(0).peakBitrate;
                    break;
                }
            }

            Bundle bundle = new Bundle();
            // putSerializable requires RadioMetadata to be Serializable for the bundle to reach
            // controllers.
            bundle.putSerializable("metadata_key", mediaMetadata);

            mediaSession.sendSessionEvent("com.ralvitia.androidmediaSession.event.METADATA", bundle);
        }
    };

    /**
     * Relies entirely on the interface's default methods.
     */
    public final PlayerNotificationManager.NotificationListener notificationListener = new PlayerNotificationManager.NotificationListener() {};

    @Override
    public void onLoadChildren(
            String parentId,
            MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result
    ) {
        // An accepted task answers later, so the result is detached; a refused one is answered
        // at once as a failure.
        boolean asynchronous = TaskExecutors.defaultExecutor.tryExecute(new LoadChildrenTask(this, result));

        // Either detach or sendResult has to happen before this method returns, or the browser
        // service throws IllegalStateException.
        if (asynchronous) {
            result.detach();
        } else {
            result.sendResult(null);
        }
    }

    @Override
    public MediaBrowserServiceCompat.BrowserRoot onGetRoot(
            String clientPackageName,
            int clientUid,
            Bundle rootHints
    ) {
        // Every caller gets the same root "/" and these extras, whatever its package, uid or
        // hints.
        Bundle browserRootExtras = new Bundle();
        browserRootExtras.putBoolean("android.media.browse.SEARCH_SUPPORTED", true);
        browserRootExtras.putBoolean("android.media.browse.CONTENT_STYLE_SUPPORTED", true);
        browserRootExtras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2);
        browserRootExtras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1);

        return new MediaBrowserServiceCompat.BrowserRoot("/", browserRootExtras);
    }

    @Override
    public void onCreate() {
        Log.d(TAG, "onCreate");
        super.onCreate();

        // Kept when the package lookup fails.
        String versionName = "?";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Keep "?" when the package info is unavailable.
        }
        // For example, version 1.2 on Android 13 gives "com.ralvitia.android/1.2 (Linux;Android
        // 13) ExoPlayerLib/2.16.0".
        userAgent = "com.ralvitia.android" + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") "
                + "ExoPlayerLib/2.16.0";

        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        // Each setter checks the builder has not been built yet; build() may run only once, so the
        // builder is not reused.
        builder.setAudioAttributes(audioAttributes, true);
        // Pauses playback when audio output becomes noisy, such as when headphones are unplugged.
        builder.setHandleAudioBecomingNoisy(true);
        // Holds wake and Wi-Fi locks while playing, so streaming continues with the screen off.
        builder.setWakeMode(C.WAKE_MODE_NETWORK);
        player = builder.build();
        player.addListener(playerListener);

        // Opens the app's launcher activity when the session is tapped.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // On Android 12 and later a mutability flag is required, so FLAG_MUTABLE is used there;
        // older versions need no flag, and the intent opens the app each time.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0,
                launchIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0
        );

        mediaSession = new MediaSessionCompat(this, TAG, null, null);
        mediaSession.setSessionActivity(pendingIntent);
        // An active session can receive media buttons and controller commands.
        mediaSession.setActive(true);

        // Publish the session token of this service.
        // The token must be set exactly once; a second call throws instead of replacing the
        // published token.
        setSessionToken(mediaSession.getSessionToken());

        // Created after the session exists, because it needs the session token.
        notificationManager = new MediaNotificationManager(
                this,
                mediaSession.getSessionToken(),
                notificationListener
        );

        // Attach the player to the media session connector.
        mediaSessionConnector = new MediaSessionConnector(mediaSession);
        mediaSessionConnector.setPlayer(player);

        // The preparer replaces the previous one in the preparer list without adding it twice.
        mediaSessionConnector.setPlaybackPreparer(playbackPreparer);

        // Queue entries are read from mediaMetadataList by window index, so that list must match
        // the player's timeline; an index past its end throws.
        TimelineQueueNavigator queueNavigator = new TimelineQueueNavigator(mediaSession) {
            @Override
            public MediaDescriptionCompat getMediaDescription(Player player, int windowIndex) {
                return mediaMetadataList.get(windowIndex).getDescription();
            }
        };
        mediaSessionConnector.setQueueNavigator(queueNavigator);

        // Attach the player to the notification.
        // The notification manager must be attached on the main thread with a main-looper player.
        // Reattaching the same player is a no-op; a new player moves the listener and starts the
        // notification.
        notificationManager.playerNotificationManager.setPlayer(player);
    }

    /**
     * Puts the radios into the player and the queue, starting at the radio playing now when the
     * list holds it, else at the first one.
     */
    public void preparePlaylist(List<RadioItem> radios, boolean playWhenReady) {
        // The playing item is read before the lists are rebuilt, so the radio now playing keeps
        // its place. For example, if id "7" is playing and the new ids are 3, 7, 9, then
        // startIndex is 1. An id that appears twice ends on its last match, and an absent one
        // starts at 0.
        MediaItem current = player.getCurrentMediaItem();
        int startIndex = 0;
        List<MediaItem> mediaItems = new ArrayList<>();
        // Cleared in place, because the queue navigator and onPrepareFromMediaId read this same
        // list.
        mediaMetadataList.clear();
        for (RadioItem radio : radios) {
            // The string form of radioId, matching the parseInt lookup in onPrepareFromMediaId.
            String mediaId = String.valueOf(radio.radioId);
            if (current != null && mediaId.equals(current.mediaId)) {
                startIndex = mediaItems.size();
            }
            mediaItems.add(new MediaItem.Builder()
                    .setMediaId(mediaId)
                    .setUri(radio.stream)
                    .setMediaMetadata(new MediaMetadata.Builder().setTitle(radio.name).build())
                    .build());
            mediaMetadataList.add(new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mediaId)
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, radio.name)
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, radio.logo)
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, radio.stream)
                    .build());
        }
        // Replaces all queued items. C.TIME_UNSET starts at the chosen window's default position,
        // and an empty list leaves nothing to play.
        player.setMediaItems(mediaItems, startIndex, C.TIME_UNSET);
        player.prepare();
        player.setPlayWhenReady(playWhenReady);
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");

        // The session is deactivated and released before the player is detached and released.
        mediaSession.setActive(false);
        mediaSession.release();
        player.removeListener(playerListener);
        // The notification and the session connector let go of the player, which stops the
        // notification.
        notificationManager.playerNotificationManager.setPlayer(null);
        mediaSessionConnector.setPlayer(null);

        // Release the player and its components.
        player.release();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.d(TAG, "onTaskRemoved");

        super.onTaskRemoved(rootIntent);

        // Pauses first, then empties the queue; this method does not stop the service itself.
        player.setPlayWhenReady(false);
        // Clears the whole playlist.
        player.removeMediaItems(0, Integer.MAX_VALUE);
    }
}
