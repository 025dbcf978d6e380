package com.ralvitia.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.media.MediaBrowserServiceCompat;

import com.google.android.gms.ads.AdView;
import com.ralvitia.android.service.MediaPlaybackService;
import com.ralvitia.directory.DirectoryServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.BindException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs the app as a user does: the replacement directory on this machine, activities from their intents. */
public final class AppRunner {
    /**
     * Non-null only while this JVM holds the port. It stays null after a BindException.
     */
    private static DirectoryServer server;
    /** The media browser service bindPlaybackService created last. */
    public static MediaPlaybackService playbackService;

    private AppRunner() {
    }

    /** Starts the replacement directory on the port the app's directory_url names (once per JVM). */
    public static void startDirectory() {
        // A second call in the same JVM keeps the server that is already running.
        if (server != null) return;
        try {
            // Must match the port in directory_url, or the app reaches no directory.
            server = DirectoryServer.start(8089);
        } catch (BindException alreadyRunning) {
            // Started by an earlier sandbox of this JVM: the same data answers there.
        } catch (IOException e) {
            // Other I/O failures stop the run, since nothing can go on without a directory.
            throw new IllegalStateException(e);
        }
    }

    /** Stops the replacement directory this JVM started, freeing its port (startDirectory starts it again). */
    public static void stopDirectory() {
        // Cleared even when nothing was running, so startDirectory binds again next time.
        if (server != null) server.stop();
        server = null;
    }

    /** Lets the app bind its media browser service, as the system would: Robolectric starts no service itself. */
    public static MediaPlaybackService bindPlaybackService() {
        Intent intent = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE);
        MediaPlaybackService service = Robolectric.buildService(MediaPlaybackService.class, intent).create().get();
        IBinder binder = service.onBind(intent);
        // The binder is registered for the service's component, so the app's bindService gets this
        // instance's binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MediaPlaybackService.class), binder);
        playbackService = service;
        return service;
    }

    /** Whether the ad view was destroyed: the stand-in drops its listener then. */
    public static boolean destroyed(AdView ad) {
        try {
            // Looked up by field name. If the field is renamed, this throws IllegalStateException.
            Field listener = AdView.class.getDeclaredField("adListener");
            listener.setAccessible(true);
            return listener.get(ad) == null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper while background work goes on, until the condition holds or the time is up. */
    public static boolean settle(BooleanSupplier done, long timeoutMillis) {
        // The deadline is wall-clock time, because background executor threads keep running while
        // the main looper is idled in steps.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            // The looper is idled before each check, so results that background threads posted are
            // handled before the condition is read.
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) return true;
            try {
                // The short sleep gives the background threads time between looper turns.
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // The interrupt status is kept, and the wait reports failure.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // false means the deadline passed without the condition ever holding.
        return false;
    }

    public static void settle(long millis) {
        // The condition never holds, so the looper runs for the full time.
        settle(() -> false, millis);
    }

    /** Starts the app from the manifest's launcher, as a user does, and returns the Home screen it leads to. */
    public static Activity launchHome() {
        startDirectory();
        bindPlaybackService();
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible.
            Activity first = Robolectric.buildActivity(launcher, launch).setup().get();
            // Waits up to 15 s for the launcher to start its next activity. If it starts none,
            // startNext returns null.
            settle(() -> shadowOf(first).peekNextStartedActivity() != null, 15000);
            Activity home = startNext(first);
            // Gives Home's first loads time to finish before tests look at it.
            settle(2000);
            return home;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the activity that {@code from} asked for, as the system would. */
    public static Activity startNext(Activity from) {
        // The intent is consumed, so the next call returns the activity started after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // null when the activity started nothing.
        if (intent == null) return null;
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of every shown TextView below the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Skips GONE and INVISIBLE views together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // At least 1x1, because createBitmap throws for a zero size, as before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates missing folders; the result is not checked.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
