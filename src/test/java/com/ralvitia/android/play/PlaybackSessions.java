package com.ralvitia.android.play;

import android.content.pm.ParceledListSlice;
import android.media.AudioTrack;
import android.media.session.ISession;
import android.media.session.ISessionCallback;
import android.media.session.ISessionController;
import android.media.session.ISessionControllerCallback;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.ParcelableListBinder;
import android.os.Binder;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;

import com.ralvitia.android.AppRunner;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaSessionManager;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * What playback needs of a device that Robolectric does not give (issue 5's tests). The system's media session
 * service: Robolectric runs none, so its sessions and controllers answer nothing; here a session's controllers reach its
 * callback and its updates reach their callbacks in this process, as they do through the system on a device. An
 * AudioTrack that plays in real time, and a wait during which the device clock runs. Used with
 * {@code @Config(shadows = {PlaybackSessions.Manager.class, PlaybackSessions.Controller.class, PlaybackSessions.Track.class})}.
 */
public final class PlaybackSessions {
    /**
     * Holds the shadows and play(). It is never instantiated.
     */
    private PlaybackSessions() {
    }

    /** Creates each MediaSession's system side. */
    @Implements(MediaSessionManager.class)
    public static class Manager extends ShadowMediaSessionManager {
        @Implementation
        protected ISession createSession(MediaSession.CallbackStub callback, String tag, Bundle info) {
            // Each new MediaSession gets its own Session, whose proxy stands in for the system
            // side.
            return new Session(callback, tag, info).session;
        }
    }

    /** The framework's own MediaController, talking to its session's binder (Robolectric's shadow answers nothing). */
    @Implements(MediaController.class)
    public static class Controller {
    }

    /**
     * An AudioTrack that plays its frames in real time, as a device does; Robolectric's counts every written frame as
     * played at once, so the player would run through its buffer and rebuffer without end.
     */
    @Implements(AudioTrack.class)
    public static class Track extends ShadowAudioTrack {
        @RealObject
        AudioTrack track;
        /**
         * played counts frames already played. since is the clock time of the last count, or -1
         * while not playing.
         */
        long played;
        long since = -1;

        @Override
        @Implementation
        protected void play() {
            super.play();
            // Time starts counting at play.
            since = SystemClock.elapsedRealtimeNanos();
        }

        @Implementation
        protected void pause() {
            // Brings the count up to the pause before the clock stops, so the time played before
            // pausing is kept.
            getPlaybackHeadPosition();
            since = -1;
            Shadow.directlyOn(track, AudioTrack.class, "pause");
        }

        @Override
        @Implementation
        protected void flush() {
            super.flush();
            // A flush discards the written frames, so the count starts again at 0.
            played = 0;
        }

        @Override
        @Implementation
        protected int getPlaybackHeadPosition() {
            if (since >= 0) {
                long now = SystemClock.elapsedRealtimeNanos();
                // Frames played are elapsed nanoseconds times the sample rate over 1e9, never more
                // than the frames written. Example: 10 ms at 44100 Hz is 441 frames.
                played = Math.min(super.getPlaybackHeadPosition(), played + (now - since) * track.getSampleRate() / 1_000_000_000L);
                // Moves the mark forward so the next call counts only the time since this one.
                since = now;
            }
            return (int) played;
        }
    }

    /** Waits as AppRunner.settle does, with the device clock following the real one, so the player's timed work runs. */
    public static boolean play(BooleanSupplier done, long timeoutMillis) {
        // On each poll the device clock is advanced by the real time passed since the previous
        // poll. The array lets the lambda update it.
        long[] last = {System.currentTimeMillis()};
        return AppRunner.settle(() -> {
            long now = System.currentTimeMillis();
            ShadowSystemClock.advanceBy(Duration.ofMillis(now - last[0]));
            last[0] = now;
            return done.getAsBoolean();
        }, timeoutMillis);
    }

    private static final class Session {
        final ISessionCallback callback;
        final List<ISessionControllerCallback> controllers = new CopyOnWriteArrayList<>();
        /**
         * What the session set, keyed by the controller getter that returns it.
         */
        final Map<String, Object> values = new HashMap<>();
        final Binder binder = new Binder();
        final ISession session;
        final ISessionController controller;

        Session(ISessionCallback callback, String tag, Bundle info) {
            this.callback = callback;
            values.put("getPackageName", RuntimeEnvironment.getApplication().getPackageName());
            values.put("getTag", tag);
            values.put("getSessionInfo", info);
            session = proxy(ISession.class, this::onSession);
            controller = proxy(ISessionController.class, this::onController);
        }

        /** The session's updates: kept for the controllers' getters and passed to their callbacks. */
        Object onSession(Method method, Object[] args) throws Exception {
            String name = method.getName();
            if (name.equals("getController")) return controller;
            if (name.equals("getBinderForSetQueue")) {
                // A queue set through the binder reaches controllers as onQueueChanged, wrapped in
                // a ParceledListSlice.
                return new ParcelableListBinder<>(MediaSession.QueueItem.class, queue -> update("onQueueChanged", new ParceledListSlice<>(queue)));
            }
            if (name.equals("resetQueue")) update("onQueueChanged", (Object) null);
            if (name.equals("sendEvent")) update("onEvent", args);
            if (name.equals("destroySession")) update("onSessionDestroyed");
            // For example, setMetadata is passed on as onMetadataChanged.
            if (name.matches("set(PlaybackState|Metadata|Extras|QueueTitle)")) update("on" + name.substring(3) + "Changed", args[0]);
            // Every setX is also stored for the controllers' getX, after the callbacks ran.
            if (name.startsWith("set")) values.put("get" + name.substring(3), args[0]);
            return null;
        }

        void update(String callback, Object... args) {
            // The queue is also kept so getQueue returns it.
            if (callback.equals("onQueueChanged")) values.put("getQueue", args[0]);
            try {
                // A copy-on-write list, so a callback may unregister during this loop.
                for (ISessionControllerCallback c : controllers) call(ISessionControllerCallback.class, c, callback, args);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        /** A controller's calls: callback registration, getters, and commands passed to the session's callback. */
        Object onController(Method method, Object[] args) throws Exception {
            String name = method.getName();
            if (name.equals("registerCallback")) {
                // The callback is the second argument of registerCallback.
                controllers.add((ISessionControllerCallback) args[1]);
            } else if (name.equals("unregisterCallback")) {
                // Callbacks are matched by their binder, not by object identity.
                controllers.removeIf(c -> c.asBinder() == ((ISessionControllerCallback) args[0]).asBinder());
            } else if (name.startsWith("get")) {
                return values.get(name);
            } else if (args != null && args.length > 0 && args[0] instanceof String) {
                String target = name.startsWith("send") ? "on" + name.substring(4)
                        : name.equals("skipToQueueItem") ? "onSkipToTrack"
                        : "on" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
                // The pid and uid are inserted after the package: (package, x) is forwarded as
                // (package, pid, uid, x).
                Object[] forwarded = new Object[args.length + 2];
                forwarded[0] = args[0];
                forwarded[1] = Process.myPid();
                forwarded[2] = Process.myUid();
                System.arraycopy(args, 1, forwarded, 3, args.length - 1);
                call(ISessionCallback.class, callback, target, forwarded);
            }
            return null;
        }

        private static void call(Class<?> type, Object target, String name, Object[] args) throws Exception {
            for (Method m : type.getMethods()) {
                // Calls the first method of that name taking no more than the given arguments, and
                // drops any extra trailing ones. If no method matches, nothing is called.
                if (m.getName().equals(name) && m.getParameterCount() <= args.length) {
                    m.invoke(target, Arrays.copyOf(args, m.getParameterCount()));
                    return;
                }
            }
        }

        interface Calls {
            Object on(Method method, Object[] args) throws Exception;
        }

        /** The binder interface answered in this process, by the given calls. */
        <T> T proxy(Class<T> type, Calls calls) {
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, method, args) -> {
                // Both of a session's proxies return the same Binder.
                if (method.getName().equals("asBinder")) return binder;
                if (method.getDeclaringClass() == Object.class) {
                    // Object methods are answered by identity. toString gives the interface name.
                    return method.getName().equals("equals") ? p == args[0]
                            : method.getName().equals("hashCode") ? System.identityHashCode(p) : type.getSimpleName();
                }
                try {
                    Object value = calls.on(method, args == null ? new Object[0] : args);
                    Class<?> returns = method.getReturnType();
                    // A proxy returning null for a primitive type would throw a
                    // NullPointerException, so that type's default value is returned instead.
                    if (value == null && returns.isPrimitive() && returns != void.class) {
                        return ReflectionHelpers.defaultValueForType(returns.getName());
                    }
                    return value;
                } catch (InvocationTargetException e) {
                    // Unwraps reflective calls so the callee's own exception propagates.
                    throw e.getCause();
                }
            }));
        }
    }
}
