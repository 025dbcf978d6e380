package unnamed;

import android.view.View;

import com.ralvitia.android.fragment.LibrariesFragment;

/**
 * The last-played row has no screen of its own: its menu plays the last played radios as a
 * playlist.
 */
public final class LastPlayedMenuClickListener implements View.OnClickListener {
    public final LibrariesFragment fragment;

    public LastPlayedMenuClickListener(LibrariesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The tap gives haptic feedback before playback starts.
        view.performHapticFeedback(1);
        // Plays the stored last-played list as a playlist instead of opening a screen.
        fragment.playerModel.playLastPlayed();
    }
}
