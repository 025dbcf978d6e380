/*
 * Launches the app's launcher activity under Robolectric and checks the startup screen against the
 * local directory. With the directory running, the subtitle passes through a progress message and
 * a country-count message, Home is started, the start screen finishes and three countries reach
 * the database. With the directory stopped and its port held, the error text stays on screen and
 * nothing is started. Both tests go through launch, which attaches an optional subtitle watcher
 * between create() and start(). Both then wait with AppRunner.settle until the screen reaches the
 * expected state.
 */
package com.ralvitia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.ralvitia.android.activity.HomeActivity;
import com.ralvitia.android.activity.MainActivity;
import com.ralvitia.android.dao.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CountryDao;

/** Issue 3: the startup screen loads the directory's countries and opens Home, or shows why it cannot. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The manifest's launcher activity, started as the launcher does. */
    private static MainActivity launch(TextWatcher subtitles) throws Exception {
        AppRunner.bindPlaybackService();
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the test follows whatever activity
        // the manifest marks as launcher; the cast below requires that activity to be a
        // MainActivity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<MainActivity> launcher = (Class<MainActivity>) Class.forName(launch.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(launcher, launch).create();
        // The watcher is attached after create() but before start(), so every subtitle change from
        // start() on reaches it, while text set during create() is not recorded.
        if (subtitles != null) controller.get().subTitleView.addTextChangedListener(subtitles);
        return controller.start().postCreate(null).resume().visible().get();
    }

    @Test
    public void startupShowsItsProgressStoresTheCountriesAndOpensHome() throws Exception {
        AppRunner.startDirectory();
        List<String> subtitles = new ArrayList<>();
        MainActivity start = launch(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            public void onTextChanged(CharSequence s, int a, int b, int c) { }
            // afterTextChanged records each text the subtitle takes, in order, so the assertion
            // below can check that both messages appeared at some point.
            public void afterTextChanged(Editable s) { subtitles.add(s.toString()); }
        });
        // peek leaves the recorded intent in place, so getNextStartedActivity can still read it
        // below.
        assertTrue(AppRunner.settle(() -> shadowOf(start).peekNextStartedActivity() != null, 15000));
        // containsAll ignores order and extra entries; the list itself is the failure message,
        // showing every subtitle seen.
        assertTrue(subtitles.toString(), subtitles.containsAll(Arrays.asList(
                start.getString(R.string.start_progress, 100), start.getString(R.string.start_countries, 3))));
        assertEquals(HomeActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());

        CountryDao countries = start.countryViewModel.countryRepository.countryDao;
        // The DAO reads run on the database's executor and get() blocks until they finish, keeping
        // the queries off the main thread. The expected result is three countries, "de" named
        // Germany, and "fr" holding all three selection flags.
        List<Object> stored = AppDatabase.executorService.submit(() -> Arrays.<Object>asList(countries.countAll(),
                countries.getByCode("de").name, countries.getByCode("fr").current,
                countries.getByCode("fr").currentForTopStations, countries.getByCode("fr").currentForTopCatalogs)).get();
        assertEquals(Arrays.<Object>asList(3, "Germany", true, true, true), stored);
    }

    @Test
    public void aDirectoryThatIsDownShowsItsErrorAndHomeIsNotOpened() throws Exception {
        AppRunner.stopDirectory();
        // Holds the directory's port without listening: nothing else can answer there, connections are refused.
        try (Socket nothingListens = new Socket()) {
            // This option must be set before bind to take effect; it lets the bind succeed while
            // the port still has connections from a server that just stopped in their closing
            // state.
            nothingListens.setReuseAddress(true);
            // Another program of this machine may hold the port for a while: wait for it.
            for (int tries = 0; ; tries++) {
                try {
                    nothingListens.bind(new InetSocketAddress("127.0.0.1", 8089));
                    break;
                } catch (BindException busy) {
                    // The loop gives up after 601 attempts with 200 ms pauses, about 120 seconds
                    // of waiting, and rethrows the last BindException.
                    if (tries == 600) throw busy;
                    Thread.sleep(200);
                }
            }
            MainActivity start = launch(null);
            String error = start.getString(R.string.start_error);
            // The error must appear within the limit given to settle, or the assertion fails.
            assertTrue(AppRunner.settle(() -> error.contentEquals(start.subTitleView.getText()), 15000));
            // The countries (none) and the progress arriving after the failure do not replace the error.
            AppRunner.settle(1000);
            assertEquals(error, start.subTitleView.getText().toString());
            // After a failed load, no activity start may be recorded and the start screen must
            // stay open.
            assertNull(shadowOf(start).peekNextStartedActivity());
            assertFalse(start.isFinishing());
        }
    }
}
