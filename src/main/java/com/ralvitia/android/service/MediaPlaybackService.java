package com.ralvitia.android.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.AnalyticsCollector;
import unnamed.AnalyticsReleaseTask;
import unnamed.Assertions;
import unnamed.AudioAttributes;
import unnamed.AudioFocusManager;
import unnamed.ExoLog;
import unnamed.ExoPlayer;
import unnamed.HandlerWrapper;
import unnamed.LoadCatalogPlaylistTask;
import unnamed.LoadChildrenTask;
import unnamed.LoadCountryPlaylistTask;
import unnamed.LoadFavouritesPlaylistTask;
import unnamed.LoadLastPlayedPlaylistTask;
import unnamed.LoadTopRadiosPlaylistTask;
import unnamed.LogUtil;
import unnamed.MediaBrowserServiceCompat;
import unnamed.MediaNotificationManager;
import unnamed.MediaSessionConnector;
import unnamed.Metadata;
import unnamed.Player;
import unnamed.PlayerNotificationManager;
import unnamed.RadioMetadata;
import unnamed.SessionTokenTask;
import unnamed.SimpleExoPlayer;
import unnamed.StreamHeaders;
import unnamed.StreamInfo;
import unnamed.StreamVolumeManager;
import unnamed.TaskExecutors;
import unnamed.TimelineQueueNavigator;
import unnamed.TrackMetadataEntry;
import unnamed.Util;
import unnamed.WakeLockManager;
import unnamed.WifiLockManager;

/**
 * Browser service that owns the player, the media session and the playback notification for the
 * whole app.
 */
public class MediaPlaybackService extends MediaBrowserServiceCompat {
    public static final String TAG = LogUtil.makeLogTag(MediaPlaybackService.class);

    public MediaSessionConnector mediaSessionConnector;
    public String userAgent;
    public MediaNotificationManager notificationManager;
    public ExoPlayer player;
    public MediaSessionCompat mediaSession;

    public List<MediaMetadataCompat> mediaMetadataList = new ArrayList<>();

    public boolean playbackStarted = false;

    /**
     * The player gets these attributes through the builder below and handles audio focus with
     * them.
     */
    public final AudioAttributes audioAttributes = new AudioAttributes(2, 0, 1, 1, null);

    public final MediaSessionConnector.CommandReceiver customActionReceiver = new MediaSessionConnector.CommandReceiver() {
        @Override
        public boolean onCommand(Player player, String command, Bundle action, ResultReceiver result) {
            // Without a receiver there is nowhere to send the reply, so the command is reported as
            // not handled.
            if (result == null) {
                return false;
            }

            switch (command) {
                case "getAudioSession":
                    Bundle audioSession = new Bundle();
                    // The session id is always sent as 0, not read from the player.
                    audioSession.putInt("audioSession", 0);
                    // Result code 1 answers the audio session query; the playlist commands answer
                    // with 0 once loading finishes.
                    result.send(1, audioSession);
                    return true;
                case "com.ralvitia.androidmediaSession.event.PLAYLIST_TOP_RADIOS_ID":
                    TaskExecutors.defaultExecutor.execute(
                            new LoadTopRadiosPlaylistTask(
                            getApplicationContext(),
                            new ActionCallback() {
                                @Override
                                public void onResult(Object playlistItems) {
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
                                    result.send(0, null);
                                }
                            }
                    ), new Integer[0]);
                    return true;
                case "com.ralvitia.androidmediaSession.event.PLAYLIST_COUNTRY_ID":
                    // Country and catalog playlists need an id from the extras; with no extras the
                    // switch breaks out and false is returned.
                    if (action == null) {
                        break;
                    }

                    // getInt yields 0 when the key is missing, so that case loads playlist id 0.
                    int countryId = action.getInt("playlist_country_id_key");

                    TaskExecutors.defaultExecutor.execute(
                            new LoadCountryPlaylistTask(
                            getApplicationContext(),
                            new ActionCallback() {
                                @Override
                                public void onResult(Object playlistItems) {
                                    result.send(0, null);
                                }
                            }
                    ), new Integer[]{countryId});
                    return true;
                case "com.ralvitia.androidmediaSession.event.PLAYLIST_CATALOG_ID":
                    if (action == null) {
                        break;
                    }

                    int catalogId = action.getInt("playlist_catalog_id_key");

                    TaskExecutors.defaultExecutor.execute(
                            new LoadCatalogPlaylistTask(
                            getApplicationContext(),
                            new ActionCallback() {
                                @Override
                                public void onResult(Object playlistItems) {
                                    result.send(0, null);
                                }
                            }
                    ), new Integer[]{catalogId});
                    return true;
            }
            return false;
        }
    };

    public final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onMetadata(Metadata metadata) {
            LogUtil.log(TAG, "onMetadata: metadata=" + metadata);

            // An empty entry list publishes no event, so clients keep the last metadata.
            if (metadata.entries.length == 0) {
                return;
            }

            RadioMetadata mediaMetadata = new RadioMetadata();
            // Only the first recognised entry is used; the loop breaks after it, so later entries
            // of other kinds are ignored.
            for (int i = 0; i < metadata.entries.length; i++) {
                Metadata.Entry entry = metadata.entries[i];
                if (entry instanceof StreamHeaders) {
                    StreamHeaders streamMetadata = (StreamHeaders) entry;
                    mediaMetadata.name = streamMetadata.name;
                    mediaMetadata.genre = streamMetadata.genre;
                    mediaMetadata.bitrate = streamMetadata.bitrate;

                    break;
                } else if (entry instanceof StreamInfo) {
                    StreamInfo streamMetadata = (StreamInfo) entry;
                    mediaMetadata.title = streamMetadata.title;

                    break;
                } else if (entry instanceof TrackMetadataEntry) {
                    TrackMetadataEntry mpegMetadata = (TrackMetadataEntry) entry;
                    mediaMetadata.title = mpegMetadata.name;
                    // Bitrate is taken from the first variant only when at least one exists;
                    // otherwise only the title is set.
                    if (mpegMetadata.variants.isEmpty()) {
                        break;
                    }

                    mediaMetadata.bitrate = mpegMetadata.variants.get(0).bitrate;
                    break;
                }
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("metadata_key", mediaMetadata);

            // The event name is a non-empty constant, so this check never throws.
            if (TextUtils.isEmpty("com.ralvitia.androidmediaSession.event.METADATA")) {
                throw new IllegalArgumentException("event cannot be null or empty");
            }
            mediaSession.mImpl.sendSessionEvent("com.ralvitia.androidmediaSession.event.METADATA", bundle);
        }
    };

    public final PlayerNotificationManager.NotificationListener notificationListener = new PlayerNotificationManager.NotificationListener() {};

    @Override
    public void onLoadChildren(
            String parentId,
            MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result
    ) {
        // If the executor refuses the task, detach is still called so the result can be sent later
        // instead of being answered empty here.
        boolean asynchronous = TaskExecutors.defaultExecutor.tryExecute(new LoadChildrenTask(this, result));

        if (!asynchronous) {
            result.detach();
        }
    }

    @Override
    public MediaBrowserServiceCompat.BrowserRoot onGetRoot(
            String clientPackageName,
            int clientUid,
            Bundle rootHints
    ) {
        Bundle browserRootExtras = new Bundle();
        // These extras let browsing clients know search is supported and how to lay out items:
        // value 2 for browsable and 1 for playable entries.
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

        // "?" stands in the user agent when the version name cannot be read.
        String versionName = "?";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Keep "?" when the package info is unavailable.
        }
        userAgent = "com.ralvitia.android" + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") "
                + "ExoPlayerLib/2.16.0";

        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        // Each setter checks the builder has not been built yet; buildCalled is set just before
        // constructing so the builder is not reused.
        Assertions.checkState(!builder.buildCalled);
        builder.audioAttributes = audioAttributes;
        builder.handleAudioFocus = true;
        Assertions.checkState(!builder.buildCalled);
        builder.handleAudioBecomingNoisy = true;
        Assertions.checkState(!builder.buildCalled);
        builder.wakeMode = 2;
        Assertions.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        player = new SimpleExoPlayer(builder);
        player.addListener(playerListener);

        Context context = this;
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // On Android 12 and later a mutability flag is required, so FLAG_MUTABLE is used there;
        // older versions use FLAG_ONE_SHOT, so the intent works only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                0,
                launchIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_ONE_SHOT
        );

        mediaSession = new MediaSessionCompat(context, TAG, null, null);
        mediaSession.mImpl.setSessionActivity(pendingIntent);
        mediaSession.setActive(true);

        // Publish the session token of this service.
        MediaSessionCompat.Token token = mediaSession.getSessionToken();
        // The token must be set exactly once; a second call to this block throws instead of
        // replacing the published token.
        if (token == null) {
            throw new IllegalArgumentException("Session token may not be null");
        }
        if (sessionToken != null) {
            throw new IllegalStateException("The session token has already been set");
        }
        sessionToken = token;
        MediaBrowserServiceCompat.BrowserServiceImpl browserServiceImpl = (MediaBrowserServiceCompat.BrowserServiceImpl) impl;
        // Delivery of the token to connected browsers runs on the service handler, directly if
        // already on that thread.
        handler.postOrRun(new SessionTokenTask(browserServiceImpl, token));

        notificationManager = new MediaNotificationManager(
                context,
                mediaSession.getSessionToken(),
                notificationListener
        );

        // Attach the player to the media session connector.
        mediaSessionConnector = new MediaSessionConnector(mediaSession);
        MediaSessionConnector connector = mediaSessionConnector;
        ExoPlayer exoPlayer = player;
        // The connector needs the player on its own looper, otherwise callbacks would arrive on
        // the wrong thread.
        Assertions.checkArgument(exoPlayer == null || exoPlayer.getApplicationLooper() == connector.looper);
        Player previousPlayer = connector.player;
        // The connector's listener moves from any previous player to this one so only one player
        // drives the session.
        if (previousPlayer != null) {
            previousPlayer.removeListener(connector.componentListener);
        }
        connector.player = exoPlayer;
        if (exoPlayer != null) {
            exoPlayer.addListener(connector.componentListener);
        }
        connector.invalidateMediaSessionPlaybackState();
        connector.invalidateMediaSessionMetadata();

        // The custom receiver replaces the previous one in the receiver list without adding it
        // twice.
        MediaSessionConnector.CommandReceiver currentReceiver = mediaSessionConnector.commandReceiver;
        if (currentReceiver != customActionReceiver) {
            if (currentReceiver != null) {
                mediaSessionConnector.commandReceivers.remove(currentReceiver);
            }
            mediaSessionConnector.commandReceiver = customActionReceiver;
            if (customActionReceiver != null && !mediaSessionConnector.commandReceivers.contains(customActionReceiver)) {
                mediaSessionConnector.commandReceivers.add(customActionReceiver);
            }
            mediaSessionConnector.invalidateMediaSessionPlaybackState();
        }

        TimelineQueueNavigator queueNavigator = new TimelineQueueNavigator(mediaSession) {
            @Override
            public MediaDescriptionCompat getMediaDescription(Player player, int windowIndex) {
                // The window index is used straight into mediaMetadataList, so the list must hold
                // an entry for every timeline window.
                return mediaMetadataList.get(windowIndex).getDescription();
            }
        };
        MediaSessionConnector.QueueNavigator currentNavigator = mediaSessionConnector.queueNavigator;
        if (currentNavigator != queueNavigator) {
            if (currentNavigator != null) {
                mediaSessionConnector.commandReceivers.remove(currentNavigator);
            }
            mediaSessionConnector.queueNavigator = queueNavigator;
            if (!mediaSessionConnector.commandReceivers.contains(queueNavigator)) {
                mediaSessionConnector.commandReceivers.add(queueNavigator);
            }
        }

        // Attach the player to the notification.
        PlayerNotificationManager playerNotificationManager = notificationManager.playerNotificationManager;
        // The notification manager must be attached on the main thread with a main-looper player.
        Assertions.checkState(Looper.myLooper() == Looper.getMainLooper());
        Assertions.checkArgument(player == null || player.getApplicationLooper() == Looper.getMainLooper());
        Player notificationPlayer = playerNotificationManager.player;
        // Reattaching the same player is a no-op; a new player moves the listener and starts the
        // notification.
        if (notificationPlayer != player) {
            if (notificationPlayer != null) {
                notificationPlayer.removeListener(playerNotificationManager.playerListener);
                if (player == null) {
                    playerNotificationManager.stopNotification(false);
                }
            }
            playerNotificationManager.player = player;
            if (player != null) {
                player.addListener(playerNotificationManager.playerListener);
                playerNotificationManager.startOrUpdateNotification();
            }
        }
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");

        // The session is deactivated and released before the player so clients stop sending
        // commands to it.
        mediaSession.setActive(false);
        mediaSession.mImpl.release();
        player.removeListener(playerListener);

        // Release the player and its components.
        SimpleExoPlayer exoPlayer = (SimpleExoPlayer) player;
        exoPlayer.verifyApplicationThread();
        // Below API 21 an extra audio track may hold the session id and is released here.
        if (Util.SDK_INT < 21) {
            AudioTrack audioTrack = exoPlayer.keepSessionIdAudioTrack;
            if (audioTrack != null) {
                audioTrack.release();
                exoPlayer.keepSessionIdAudioTrack = null;
            }
        }
        exoPlayer.audioBecomingNoisyManager.setEnabled(false);
        StreamVolumeManager streamVolumeManager = exoPlayer.streamVolumeManager;
        StreamVolumeManager.VolumeChangeReceiver receiver = streamVolumeManager.receiver;
        if (receiver != null) {
            // Unregistering can throw if the receiver is already gone; that is only logged so the
            // rest of the release still runs.
            try {
                streamVolumeManager.applicationContext.unregisterReceiver(receiver);
            } catch (RuntimeException e) {
                ExoLog.warn("StreamVolumeManager", "Error unregistering stream volume receiver", e);
            }
            streamVolumeManager.receiver = null;
        }
        WakeLockManager wakeLockManager = exoPlayer.wakeLockManager;
        // Clearing stayAwake before each update drops the wake and Wi-Fi locks.
        wakeLockManager.stayAwake = false;
        wakeLockManager.updateWakeLock();
        WifiLockManager wifiLockManager = exoPlayer.wifiLockManager;
        wifiLockManager.stayAwake = false;
        wifiLockManager.updateWifiLock();
        AudioFocusManager audioFocusManager = exoPlayer.audioFocusManager;
        audioFocusManager.playerControl = null;
        audioFocusManager.abandonAudioFocus();
        exoPlayer.internalPlayer.release();
        AnalyticsCollector analyticsCollector = exoPlayer.analyticsCollector;
        HandlerWrapper analyticsHandler = analyticsCollector.handler;
        // The analytics handler must exist; release of the collector is posted to it rather than
        // run here.
        Assertions.checkStateNotNull(analyticsHandler);
        analyticsHandler.post(new AnalyticsReleaseTask(analyticsCollector));
        Surface ownedSurface = exoPlayer.ownedSurface;
        if (ownedSurface != null) {
            ownedSurface.release();
            exoPlayer.ownedSurface = null;
        }
        // A registered priority task manager is not handled here and throws.
        if (exoPlayer.isPriorityTaskManagerRegistered) {
            throw new NullPointerException();
        }
        exoPlayer.currentCues = Collections.emptyList();
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.d(TAG, "onTaskRemoved");

        super.onTaskRemoved(rootIntent);

        // Playback stops when the app task is swiped away, and the removal range is clamped to the
        // playlist end.
        player.setPlayWhenReady(false);
        // Clears the whole playlist.
        player.removeMediaItems(0, Integer.MAX_VALUE);
    }
}
