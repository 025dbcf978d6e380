/*
 * Connects to a media browser service and republishes its session as LiveData. The constructor
 * seeds the connection, failure, playback and metadata values with defaults, then starts
 * connecting. onConnected builds the controller from the session token, registers the controller
 * callback and caches the transport controls and root id. The controller callback drops updates
 * that repeat the current media id or state code, and turns session events into LiveData values.
 * sendCommand forwards commands and reports the result code through a callback.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.MutableLiveData;


public class MediaSessionClient {

    public static final String TAG = LogUtil.tag(MediaSessionClient.class);

    public static final PlaybackStateCompat EMPTY_PLAYBACK_STATE = new PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_NONE, 0, 0f)
            .build();
    /**
     * Published at start and for null session metadata, so this class never sets metadata to null.
     */
    public static final MediaMetadataCompat EMPTY_METADATA = new MediaMetadataCompat.Builder()
            .putString("android.media.metadata.MEDIA_ID", "")
            .putLong("android.media.metadata.DURATION", 0)
            .build();

    public final Context context;

    public final MediaBrowserCompat browser;

    /**
     * Stays null until onConnected runs.
     */
    public MediaControllerCompat mediaController;
    public MediaControllerCompat.TransportControls transportControls;
    public String rootId;
    public final MutableLiveData<Integer> audioSessionId = new MutableLiveData<>();
    public final MutableLiveData<Boolean> connected = new MutableLiveData<>();
    public final MutableLiveData<Boolean> networkFailure = new MutableLiveData<>();
    public final MutableLiveData<PlaybackStateCompat> playbackState = new MutableLiveData<>();
    public final MutableLiveData<MediaMetadataCompat> metadata = new MutableLiveData<>();
    public final MutableLiveData<RadioMetadata> metadataKey = new MutableLiveData<>();

    public MediaBrowserCompat.ConnectionCallback connectionCallback;

    public MediaControllerCompat.Callback controllerCallback;

    public MediaSessionClient(Context context, ComponentName serviceComponent) {
        super();
        this.connectionCallback = new MediaBrowserCompat.ConnectionCallback() {
            @Override
            public void onConnected() {
                LogUtil.debug(TAG, "onConnected to mediaSession");
                // The session token exists only after connecting, so the controller cannot be
                // built in the constructor.
                mediaController = new MediaControllerCompat(context, MediaSessionClient.this.browser.getSessionToken());
                // controllerCallback is assigned later in the constructor, but this runs only
                // after connect() at its end, so it is already set.
                mediaController.registerCallback(controllerCallback);
                transportControls = mediaController.getTransportControls();
                rootId = MediaSessionClient.this.browser.getRoot();
                // Set last so that observers of connected already find the controller, transport
                // controls and root id.
                connected.setValue(true);
            }

            @Override
            public void onConnectionFailed() {
                LogUtil.debug(TAG, "onConnectionFailed to mediaSession");
                connected.setValue(false);
            }

            @Override
            public void onConnectionSuspended() {
                LogUtil.debug(TAG, "onConnectionSuspended to mediaSession");
                connected.setValue(false);
            }
        };
        this.controllerCallback = new MediaControllerCompat.Callback() {
            @Override
            public void onMetadataChanged(MediaMetadataCompat metadata) {
                boolean hasChanged = true;
                if (metadata == null) {
                    LogUtil.debug(TAG, "onMetadataChanged changed to: null ");
                    MediaSessionClient.this.metadata.setValue(EMPTY_METADATA);
                } else {
                    // Republishing is skipped when the current value has a non-null media id equal
                    // to the new one, even if fields such as title or duration differ.
                    if (MediaSessionClient.this.metadata.getValue() != null &&
                            ResourceUtil.getMediaId(MediaSessionClient.this.metadata.getValue()) != null &&
                            ResourceUtil.getMediaId(MediaSessionClient.this.metadata.getValue()).equals(ResourceUtil.getMediaId(metadata))) {
                        hasChanged = false;
                    }
                    if (hasChanged) {
                        LogUtil.debug(TAG, "onMetadataChanged changed to: " + metadata );
                        MediaSessionClient.this.metadata.setValue(metadata);
                    }
                }
            }

            @Override
            public void onPlaybackStateChanged(PlaybackStateCompat state) {
                boolean hasChanged = true;
                // Only the state code is compared, so a new position or speed with the same code
                // is dropped, and a null state throws here. The seeded EMPTY_PLAYBACK_STATE keeps
                // the current value non-null; otherwise nothing could ever be published.
                if (playbackState.getValue() == null || playbackState.getValue().getState() == state.getState()) {
                    hasChanged = false;
                }
                if(hasChanged) {
                    LogUtil.debug(TAG, "onPlaybackStateChanged changed to: " + state.getState());
                    playbackState.setValue(state);
                }
            }

            @Override
            public void onSessionDestroyed() {
                LogUtil.debug(TAG, "onSessionDestroyed");
                // Reuses the suspension path, so a destroyed session reads as disconnected.
                connectionCallback.onConnectionSuspended();
            }

            @Override public void onSessionEvent(String event, Bundle extras) {
                LogUtil.debug(TAG, "onSessionEvent changed: " + event);
                if ("com.ralvitia.androidmediaSession.event.NETWORK_FAILURE".equals(event)) {
                    // Nothing in this class sets the flag back to false.
                    networkFailure.setValue(true);
                } else if ("com.ralvitia.androidmediaSession.event.METADATA".equals(event)) {
                    // Assumes the extras carry a RadioMetadata under this key; any other type
                    // throws ClassCastException.
                    metadataKey.setValue((RadioMetadata) extras.get("metadata_key"));
                } else if ("com.ralvitia.androidmediaSession.event.AUDIO_SESSION_ID".equals(event)) {
                    // A missing key yields 0.
                    audioSessionId.setValue(extras.getInt("audio_session_id_key"));
                }
            }
        };
        this.context = context;
        connected.setValue(false);
        networkFailure.setValue(false);
        // Defaults are set before connecting so observers get values at once. setValue requires
        // the main thread, so the constructor must run there.
        playbackState.setValue(EMPTY_PLAYBACK_STATE);
        metadata.setValue(EMPTY_METADATA);
        this.browser = new MediaBrowserCompat(context, serviceComponent, connectionCallback, null);
        // Connecting last means no callback can fire before the fields above are in place.
        browser.connect();
    }

    public boolean sendCommand(String command, Bundle extras, final ActionCallback<Integer> callback) {
        if (!browser.isConnected()) {
            // Returns without calling the callback, so callers must handle false themselves.
            return false;
        }
        // new Handler() binds to the calling thread's Looper, so that thread needs one, and the
        // callback runs on it.
        ResultReceiver resultReceiver = new ResultReceiver(new Handler()) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                callback.onResult(resultCode);
            }
        };
        // Throws if the controller has not been built yet, even when the browser reports
        // connected, and for an empty command, after the receiver exists, rather than returning false.
        mediaController.sendCommand(command, extras, resultReceiver);
        // True only means the command was sent; the result code arrives later through the
        // callback.
        return true;
    }
}
