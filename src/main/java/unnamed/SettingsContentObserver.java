/*
 * Tracks the music stream level from AudioManager. The level is read once when the observer is
 * built and again on each change notification. The stored value and a debug log are updated only
 * when the level differs from the last one seen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Follows the system settings while the home screen lives, keeping the music volume the mini
 * player plays at.
 */
public final class SettingsContentObserver extends ContentObserver {
    public final Activity activity;
    public final MiniPlayerFragment playerFragment;
    /**
     * Last music volume seen; it starts from the value read in the constructor.
     */
    public int volume;

    public SettingsContentObserver(Activity activity, Handler handler, MiniPlayerFragment playerFragment) {
        super(handler);
        this.activity = activity;
        this.playerFragment = playerFragment;
        this.volume = readVolume();
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        int current = readVolume();
        // A notification does not say what changed, so the level is compared and equal values are
        // ignored.
        if (current != volume) {
            LogUtil.debug("SettingsContentObserver", "Music volume changed from ", volume, " to ", current);
            volume = current;
        }
    }

    public int readVolume() {
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }
}
