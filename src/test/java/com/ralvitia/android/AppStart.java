package com.ralvitia.android;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import org.robolectric.RuntimeEnvironment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (scripts/start.sh): starts the replacement directory, launches the manifest's launcher activity,
 * runs the app until it settles, prints the texts of each screen it reaches and writes a PNG of it to target/screens.
 * Not a test: Surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
            boolean left = AppRunner.settle(() -> org.robolectric.Shadows.shadowOf(current).peekNextStartedActivity() != null, 15000);
            show(current, current.getClass().getSimpleName());
            BottomNavigationView navigation = current.findViewById(R.id.bottom_navigation);
            if (navigation != null) {
                for (int i = 0; i < navigation.getMenu().size(); i++) {
                    MenuItem item = navigation.getMenu().getItem(i);
                    navigation.setSelectedItemId(item.getItemId());
                    AppRunner.settle(3000);
                    show(current, current.getClass().getSimpleName() + "-" + item.getTitle());
                }
            }
            activity = left ? AppRunner.startNext(current) : null;
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        File png = new File(SCREENS, name.replaceAll("[^A-Za-z0-9-]", "_") + ".png");
        AppRunner.screenshot(activity, png);
        System.out.println("== " + name + " (" + png + ")");
        for (String text : AppRunner.texts(activity.getWindow().getDecorView())) System.out.println("   " + text);
    }
}
