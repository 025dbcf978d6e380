package unnamed;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.ralvitia.android.R;

/**
 * The playback notification: a PlayerNotificationManager on its own channel, tied to the media
 * session; its text comes from the player's media metadata (radio name, stream title).
 */
public final class MediaNotificationManager {
    /**
     * Android keeps a channel by this id; changing the id creates a new channel and leaves the old
     * one on the device.
     */
    public static final String CHANNEL_ID = "com.ralvitia.android.media.NOW_PLAYING";
    /**
     * Posting again under the same id replaces the notification instead of adding a second one.
     */
    public static final int NOTIFICATION_ID = 0xb339;

    public final PlayerNotificationManager playerNotificationManager;

    public MediaNotificationManager(Context context, MediaSessionCompat.Token sessionToken,
                                    PlayerNotificationManager.NotificationListener notificationListener) {
        playerNotificationManager = new PlayerNotificationManager.Builder(context, NOTIFICATION_ID, CHANNEL_ID)
                .setChannelNameResourceId(R.string.player_notification_channel)
                .setNotificationListener(notificationListener)
                .build();
        // The token makes the notification's controls act on the service's media session.
        playerNotificationManager.setMediaSessionToken(sessionToken);
    }
}
