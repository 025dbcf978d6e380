/*
 * Contract a player host offers to its presenters: access to context, config, layout, session and
 * theme, int getters for positions and sizes, and commands such as seeking, muting, volume and
 * control visibility. PrecacheHandler reads the host's context and config and sends events through
 * sendEvent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface PlayerHost extends ViewProvider, EventSink {
    HostCallback getCallback();

    Context getContext();

    HostConfig getConfig();

    HostLayout getLayout();

    HostSession getSession();

    HostTheme getTheme();

    String getTitle();

    String getSubtitle();

    int getDuration();

    int getPosition();

    int getBufferedPosition();

    int getWidth();

    int getHeight();

    void setCallback(HostCallback callback);

    void setRepeatMode(int repeatMode);

    void setMuted(boolean muted);

    void seekTo(boolean seek, long position);

    void showControls();

    void hideControls();

    void setVideoScaling(int videoScalingMode);

    void setProgressBarVisibility(int visibility);

    HostStatus getStatus();

    HostSettings getSettings();

    /**
     * Presenters are stored and looked up by a string key.
     */
    void putPresenter(String key, PrecacheHandler presenter);

    PrecacheHandler getPresenter(String key);

    void setBackgroundColor(int color);

    void setVolume(int percentage);

    Activity getActivity();
}
