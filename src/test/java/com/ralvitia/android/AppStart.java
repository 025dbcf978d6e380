/*
 * Walks the app one activity at a time, starting from the launch intent the package manager gives.
 * For each activity it settles up to 15 seconds waiting for a request to start another, captures
 * the screen and each bottom navigation tab it has, then builds the requested activity or stops.
 * Home also gets a play step, which finds the top radios list through two levels of child
 * fragments. The replacement directory and the bound playback service come first, before the
 * launcher activity is built.
 */
package com.ralvitia.android;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvitia.android.activity.HomeActivity;
import com.ralvitia.android.play.PlaybackSessions;

import unnamed.RadiosTopFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (scripts/start.sh): starts the replacement directory, launches the manifest's launcher activity,
 * runs the app until it settles, prints the texts of each screen it reaches and writes a PNG of it to target/screens;
 * on Home it clicks the first top radio and shows the mini player playing it.
 * Not a test: Surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {PlaybackSessions.Manager.class, PlaybackSessions.Controller.class, PlaybackSessions.Track.class})
public class AppStart {
    private static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws Exception {
        AppRunner.startDirectory();
        AppRunner.bindPlaybackService();
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        while (activity != null) {
            Activity current = activity;
            // left is true only if the activity asked for another within 15 seconds; it is read
            // after the captures, so this activity is shown before the next one replaces it.
            boolean left = AppRunner.settle(() -> org.robolectric.Shadows.shadowOf(current).peekNextStartedActivity() != null, 15000);
            show(current, current.getClass().getSimpleName());
            if (current instanceof HomeActivity) playFirstTopRadio((HomeActivity) current);
            BottomNavigationView navigation = current.findViewById(R.id.bottom_navigation);
            if (navigation != null) {
                // Selects each tab in menu order and waits 3 seconds; a tab titled T is captured
                // as HomeActivity-T.
                for (int i = 0; i < navigation.getMenu().size(); i++) {
                    MenuItem item = navigation.getMenu().getItem(i);
                    navigation.setSelectedItemId(item.getItemId());
                    AppRunner.settle(3000);
                    show(current, current.getClass().getSimpleName() + "-" + item.getTitle());
                }
            }
            // An activity that asked for nothing ends the loop.
            activity = left ? AppRunner.startNext(current) : null;
        }
    }

    /** Clicks the first of Home's top radios and shows the mini player once the stream's title arrives. */
    private static void playFirstTopRadio(HomeActivity home) throws Exception {
        AppRunner.settle(() -> topRadios(home) != null && topRadios(home).getChildCount() > 0, 15000);
        // If the list is still empty after 15 seconds, the click and the playing capture are
        // skipped.
        if (topRadios(home) == null || topRadios(home).getChildCount() == 0) return;
        topRadios(home).getChildAt(0).performClick();
        // The condition needs a title containing " - " and a STATE_PLAYING state at the same time,
        // with 30000 passed as the time limit.
        PlaybackSessions.play(() -> home.playerFragment.titleView.getText().toString().contains(" - ")
                && home.playerViewModel.playbackState.getValue().getState() == PlaybackStateCompat.STATE_PLAYING, 30000);
        show(home, "HomeActivity-Playing");
        // Pauses through the session's transport controls before the walk moves on to the tabs.
        home.playerViewModel.mediaSession.transportControls.pause();
        AppRunner.settle(500);
    }

    private static RecyclerView topRadios(HomeActivity home) {
        // Searches each fragment of the container's child manager, then that fragment's children,
        // and returns the first RadiosTopFragment's list. It returns null while none is attached,
        // which the caller treats as not ready.
        for (Fragment section : home.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getFragments()) {
            for (Fragment child : section.getChildFragmentManager().getFragments()) {
                if (child instanceof RadiosTopFragment) return ((RadiosTopFragment) child).radioList;
            }
        }
        return null;
    }

    private static void show(Activity activity, String name) throws Exception {
        // Characters other than letters, digits and "-" become "_", so the name "A B" is written
        // as A_B.png.
        File png = new File(SCREENS, name.replaceAll("[^A-Za-z0-9-]", "_") + ".png");
        AppRunner.screenshot(activity, png);
        System.out.println("== " + name + " (" + png + ")");
        for (String text : AppRunner.texts(activity.getWindow().getDecorView())) System.out.println("   " + text);
    }
}
