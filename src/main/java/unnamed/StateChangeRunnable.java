/*
 * Reports a video state and mute change to a VideoController's lifecycle callbacks. The
 * constructor captures old and new state and mute values, and run compares them under
 * controller.lock: onVideoStart fires on a change into state 1 while hasStarted is false, then
 * onVideoPlay for a change into state 1, onVideoPause into 2, onVideoEnd plus
 * listener.onVideoEnded into 3, and onVideoMute when the mute flag differs.
 */
package unnamed;

import android.os.RemoteException;

public final class StateChangeRunnable implements Runnable {
    public final VideoController owner;
    public final int oldState;
    public final int newState;
    public final boolean oldMuted;
    public final boolean newMuted;

    public StateChangeRunnable(VideoController owner, int oldState, int newState, boolean oldMuted, boolean newMuted) {
        this.owner = owner;
        this.oldState = oldState;
        this.newState = newState;
        this.oldMuted = oldMuted;
        this.newMuted = newMuted;
    }

    @Override
    public final void run() {
        VideoController controller = this.owner;
        int oldState = this.oldState;
        int newState = this.newState;
        boolean oldMuted = this.oldMuted;
        boolean newMuted = this.newMuted;
        boolean pause = false;
        boolean stop = false;
        boolean videoEnd = false;
        // Every callback below runs while the controller's lock is held.
        synchronized (controller.lock) {
            // hasStarted latches below, so a first call from 0 to 1 gives onVideoStart then
            // onVideoPlay, while a later 2 to 1 gives only onVideoPlay.
            boolean firstPlay2 = (controller.hasStarted || newState != 1) ? false : true;
            if (oldState != newState && newState == 1) {
                pause = true;
                newState = 1;
            }
            if (oldState != newState && newState == 2) {
                stop = true;
            }
            if (oldState != newState && newState == 3) {
                videoEnd = true;
            }
            controller.hasStarted = controller.hasStarted || firstPlay2;
            // A RemoteException from any callback skips those after it and is only logged, so this
            // order decides which notifications survive a failure.
            try {
                if (firstPlay2) {
                    VideoLifecycleCallbacks callbacks = controller.lifecycleCallbacks;
                    if (callbacks != null) {
                        callbacks.onVideoStart();
                    }
                }
                if (pause) {
                    VideoLifecycleCallbacks callbacks = controller.lifecycleCallbacks;
                    if (callbacks != null) {
                        callbacks.onVideoPlay();
                    }
                }
                if (stop) {
                    VideoLifecycleCallbacks callbacks = controller.lifecycleCallbacks;
                    if (callbacks != null) {
                        callbacks.onVideoPause();
                    }
                }
                if (videoEnd) {
                    VideoLifecycleCallbacks callbacks = controller.lifecycleCallbacks;
                    if (callbacks != null) {
                        callbacks.onVideoEnd();
                    }
                    controller.listener.onVideoEnded();
                }
                if (oldMuted != newMuted) {
                    VideoLifecycleCallbacks callbacks = controller.lifecycleCallbacks;
                    if (callbacks != null) {
                        callbacks.onVideoMute(newMuted);
                    }
                }
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
            }
        }
    }
}
