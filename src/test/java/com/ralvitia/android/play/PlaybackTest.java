/*
 * Drives the Home screen under Robolectric with the session, controller and AudioTrack shadows
 * from PlaybackSessions, so a click on a radio row goes through the player view model's media
 * session to playback and back to the mini player. The helpers read the playback state and the
 * playing media id from the player view model's live data, and find Home's top radios through
 * nested child fragment managers. Waits that need the player's timed work use
 * PlaybackSessions.play, which moves the device clock along with the real one; waits on views or
 * the database use AppRunner.settle. Each test keeps its activity in a field so the teardown can
 * stop playback.
 */
package com.ralvitia.android.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitia.android.AppRunner;
import com.ralvitia.android.R;
import com.ralvitia.android.activity.HomeActivity;
import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.fragment.LibrariesFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import unnamed.AppComponentBase;
import unnamed.Country;
import unnamed.MiniPlayerFragment;
import unnamed.RadioItem;
import unnamed.RadiosTopFragment;

import dagger.hilt.android.EntryPointAccessors;

/** Issue 5: radios play from Home through the media session, the mini player shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PlaybackSessions.Manager.class, PlaybackSessions.Controller.class, PlaybackSessions.Track.class})
public class PlaybackTest {
    // Set by each test and cleared when the activity's session has already been released, so
    // stopPlayer then does nothing.
    private HomeActivity home;

    // Stops playback after each test through the session's transport controls; the 200 ms settle
    // gives the stop time to be handled.
    @After
    public void stopPlayer() {
        // Both a launched activity and transport controls are needed, because stop() is sent
        // through them.
        if (home != null && home.playerViewModel.mediaSession.transportControls != null) {
            home.playerViewModel.mediaSession.transportControls.stop();
            AppRunner.settle(200);
        }
    }

    // Returns -1 until a playback state has been posted, so comparisons with PlaybackStateCompat
    // constants are simply false instead of throwing.
    private int state() {
        PlaybackStateCompat state = home.playerViewModel.playbackState.getValue();
        return state == null ? -1 : state.getState();
    }

    // The metadata live data must already hold a value; before the first one, getValue() is null
    // and this call throws.
    private String playingId() {
        return home.playerViewModel.mediaSession.metadata.getValue().getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID);
    }

    // The primary navigation fragment of the nav host in R.id.container, which is the destination
    // currently shown.
    private Fragment current() {
        return home.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    // Searches two levels below the nav host, because the top radios fragment is a child of a
    // destination fragment, not of the host itself; null until it is added.
    private RadiosTopFragment topRadios() {
        for (Fragment f : home.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof RadiosTopFragment) return (RadiosTopFragment) child;
            }
        }
        return null;
    }

    /** The row of Home's top radios showing that name, once shown. */
    private View topRadio(String name) {
        RadiosTopFragment host = topRadios();
        RecyclerView list = host == null ? null : host.radioList;
        // The loop ends at once when the list is null, and only rows currently laid out as
        // children are searched, so a radio scrolled out of view is not found.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (AppRunner.texts(list.getChildAt(i)).contains(name)) return list.getChildAt(i);
        }
        return null;
    }

    // Waits up to 20 s for the row and fails with the radio's name as the message; the row is
    // looked up again for the click because the wait does not keep it.
    private void clickTopRadio(String name) {
        assertTrue(name, AppRunner.settle(() -> topRadio(name) != null, 20000));
        topRadio(name).performClick();
    }

    @Test
    public void radioClickedOnHomePlaysShowsStreamTitlePausesAndIsLastPlayed() throws Exception {
        home = (HomeActivity) AppRunner.launchHome();
        MiniPlayerFragment player = home.playerFragment;
        // Marseille Rock is the radio stored as id 3 further down, in the last played checks.
        clickTopRadio("Marseille Rock");

        // Playing, with the title the stream sends (it changes every 2 s of audio) on the mini player.
        assertTrue(PlaybackSessions.play(() -> state() == PlaybackStateCompat.STATE_PLAYING
                && player.titleView.getText().toString().startsWith("Marseille Rock - Track "), 30000));
        assertEquals(home.getString(R.string.player_state_playing), player.subtitleView.getText().toString());
        // The first stream title is kept so the next wait can see it replaced, which needs the
        // device clock to advance while the audio plays.
        String title = player.titleView.getText().toString();
        assertTrue(PlaybackSessions.play(() -> !player.titleView.getText().toString().equals(title), 10000));

        // The mini player's button pauses the radio, and plays it again.
        player.playButton.performClick();
        // The same button toggles, pausing here and resuming below, and each change is confirmed
        // through the session's state rather than the button.
        assertTrue(PlaybackSessions.play(() -> state() == PlaybackStateCompat.STATE_PAUSED, 10000));
        assertEquals(home.getString(R.string.player_state_paused), player.subtitleView.getText().toString());
        player.playButton.performClick();
        assertTrue(PlaybackSessions.play(() -> state() == PlaybackStateCompat.STATE_PLAYING, 10000));

        // Recorded as last played: in the database and in Home's last played row.
        List<RadioItem> lastPlayed = AppDatabase.executorService.submit(() -> EntryPointAccessors
                .fromApplication(home, AppComponentBase.class).getLastPlayedRepository().lastPlayedRadioDao.getLastPlayedRadios()).get();
        // The read runs on the database executor and is awaited with get(); a single entry is
        // expected, with radio id 3.
        assertEquals(1, lastPlayed.size());
        assertEquals(3, lastPlayed.get(0).radioId);
        // Home's last played row updates later than the database, so its texts are polled rather
        // than read once.
        assertTrue(AppRunner.settle(() -> AppRunner.texts(home.findViewById(R.id.lastPlayedSection)).contains("Marseille Rock"), 10000));

        // The playing notification goes when the service is destroyed.
        ShadowNotificationManager notifications = shadowOf(home.getSystemService(NotificationManager.class));
        // Exactly one notification, the playing one, is shown before the service goes.
        assertEquals(1, notifications.size());
        // onDestroy is called directly on the service instance AppRunner holds, and the count is
        // checked right after it, with no wait.
        AppRunner.playbackService.onDestroy();
        home = null; // its session is released: there is nothing left to stop
        assertEquals(0, notifications.size());
    }

    // Switches Home's top radios to Germany with the row's country dialog, plays a radio whose
    // stream fails, and follows the error snackbar's action to the report screen.
    @Test
    public void deadStreamShowsPlayerErrorLeadingToReport() throws Exception {
        home = (HomeActivity) AppRunner.launchHome();
        // Germany's top radios, picked with the row's country button.
        assertTrue(AppRunner.settle(() -> topRadios() != null, 20000));
        topRadios().countryButton.performClick();
        // Waits for the country dialog and its three entries before its list view is read.
        AppRunner.settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount() == 3, 10000);
        ListView countries = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The list's items are Country objects; the one named Germany is clicked by position, with
        // a null view and the position as id.
        for (int i = 0; i < countries.getCount(); i++) {
            if (((Country) countries.getItemAtPosition(i)).name.equals("Germany")) {
                countries.performItemClick(null, i, i);
                break;
            }
        }
        clickTopRadio("Dresden Dead Air");

        // PlaybackSessions.play keeps the device clock running with real time while the failing
        // stream is handled, until the error state is posted.
        assertTrue(PlaybackSessions.play(() -> state() == PlaybackStateCompat.STATE_ERROR, 20000));
        assertEquals(home.getString(R.string.player_state_error), home.playerFragment.subtitleView.getText().toString());
        assertTrue(AppRunner.texts(home.rootView).contains(home.getString(R.string.app_player_error)));
        // The report action is the Material snackbar's action button, found by its library id
        // under the activity's root view.
        View report = home.rootView.findViewById(com.google.android.material.R.id.snackbar_action);
        report.performClick();
        AppRunner.settle(1000);
        // A second of settling lets the navigation finish before the current destination is read.
        assertEquals(R.id.reportFragment, home.navController.getCurrentDestination().getId());
    }

    // Builds a last played list of two radios, makes it the queue from Libraries, then plays one
    // of its radios from Home and checks the queue is kept.
    @Test
    public void lastPlayedPlaysAsPlaylistAndItsRadiosPlayInPlace() {
        home = (HomeActivity) AppRunner.launchHome();
        // The compat controller of the app's session; getQueue is answered by the PlaybackSessions
        // controller from the last queue the session set.
        MediaControllerCompat session = home.playerViewModel.mediaSession.mediaController;
        clickTopRadio("Marseille Rock");
        assertTrue(PlaybackSessions.play(() -> "3".equals(playingId()), 20000));
        clickTopRadio("Paris Jazz");
        // Playing a single radio from Home leaves a queue of just that radio, so the size is 1.
        assertTrue(PlaybackSessions.play(() -> "1".equals(playingId()) && session.getQueue().size() == 1, 20000));

        // Libraries' last played menu sends the playlist command: both radios become the queue, the playing one kept.
        home.navigationView.setSelectedItemId(R.id.librariesFragment);
        assertTrue(AppRunner.settle(() -> current() instanceof LibrariesFragment, 10000));
        ((LibrariesFragment) current()).lastPlayedMenu.performClick();
        // The queue now holds both last played radios.
        assertTrue(PlaybackSessions.play(() -> session.getQueue().size() == 2, 20000));
        assertEquals(home.getString(R.string.home_last_played_title), home.playerViewModel.title.getValue());
        // Paris Jazz, id 1, is still the playing radio after the queue is replaced.
        assertEquals("1", playingId());

        // A radio of the queue plays in place: the queue stays.
        home.navigationView.setSelectedItemId(R.id.homeFragment);
        // Marseille Rock is already in the queue, so clicking it moves the playing id to 3 while
        // the queue size stays at 2.
        clickTopRadio("Marseille Rock");
        assertTrue(PlaybackSessions.play(() -> "3".equals(playingId()) && state() == PlaybackStateCompat.STATE_PLAYING, 20000));
        assertEquals(2, session.getQueue().size());
    }
}
