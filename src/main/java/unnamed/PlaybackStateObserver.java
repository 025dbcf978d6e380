/*
 * Observes media playback state and restyles the mini player's play button, raises an error
 * snackbar and writes a state label into two text views. On each change the button gets an accent
 * tint, basin shape and pause icon while playing, or a white tint, flat shape and play icon for
 * every other state. An error state also shows a long snackbar with a report action on the home
 * activity's root view. The label is updated only while the fragment is not hidden, and the same
 * localized string goes into both the title and subtitle views.
 */
package unnamed;

import android.content.Context;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.ralvitia.android.R;
import com.ralvitia.android.activity.HomeActivity;

import soup.neumorphism.NeumorphImageButton;
import soup.neumorphism.ShapeType;

public final class PlaybackStateObserver implements Observer<PlaybackStateCompat> {
    /**
     * Owning fragment; it supplies the activity, resources and strings, and its hidden flag
     * decides whether the label is updated.
     */
    public final MiniPlayerFragment fragment;
    public final NeumorphImageButton playButton;
    public final TextView titleView;
    public final TextView subtitleView;

    public PlaybackStateObserver(MiniPlayerFragment fragment,
                                 NeumorphImageButton playButton,
                                 TextView titleView,
                                 TextView subtitleView) {
        this.fragment = fragment;
        this.playButton = playButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * requireActivity is called on every change, so updates must only arrive while the fragment is
     * attached, otherwise IllegalStateException is thrown; state must be non-null because getState
     * is read unconditionally.
     */
    @Override
    public void onChanged(PlaybackStateCompat state) {
        LogUtil.log("*******>", "Observed ", fragment.getClass().getSimpleName(),
                " - mPlayerFragmentViewModel.getCurrentPlaybackState(): " + state);
        FragmentActivity activity;
        int iconRes;
        // Only STATE_PLAYING gets the pressed-in look; paused, buffering, connecting and every
        // other state take the else branch and show the play icon.
        if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
            playButton.setImageTintList(AppCompatResources.getColorStateList(fragment.requireActivity(), R.color.colorAccent));
            playButton.setShapeType(ShapeType.BASIN);
            activity = fragment.requireActivity();
            iconRes = R.drawable.ic_baseline_pause_24;
        } else {
            playButton.setImageTintList(AppCompatResources.getColorStateList(fragment.requireActivity(), R.color.white));
            playButton.setShapeType(ShapeType.FLAT);
            activity = fragment.requireActivity();
            iconRes = R.drawable.ic_baseline_play_arrow_24;
        }
        // The icon is set after the branch so both cases share one drawable lookup against the
        // activity chosen there.
        playButton.setImageDrawable(AppCompatResources.getDrawable(activity, iconRes));
        // This check is independent of the branch above, so an error state first gets the white
        // tint and play icon, then the snackbar.
        if (state.getState() == PlaybackStateCompat.STATE_ERROR) {
            String message = fragment.getString(R.string.app_player_error);
            // The cast requires the fragment to be hosted by HomeActivity; any other host throws
            // ClassCastException.
            Snackbar snackbar = Snackbar.make(((HomeActivity) fragment.requireActivity()).rootView, message, Snackbar.LENGTH_LONG);
            snackbar.setAction(fragment.getString(R.string.action_report), new ReportClickListener(fragment));
            // The action text is recolored by reaching into the snackbar view's first child, which
            // this code casts to SnackbarContentLayout.
            int color = fragment.getResources().getColor(R.color.colorAccent);
            ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(color);
            snackbar.show();
        }
        // A hidden fragment still gets its button restyled above, but skips the label text.
        if (!fragment.isHidden()) {
            Context context = fragment.getContext();
            int stateRes;
            // Any other state shows the unknown label.
            switch (state.getState()) {
                // Each of the twelve listed PlaybackStateCompat constants maps to its own label;
                // for example STATE_BUFFERING shows player_state_buffering.
                case PlaybackStateCompat.STATE_NONE:
                    stateRes = R.string.player_state_none;
                    break;
                case PlaybackStateCompat.STATE_STOPPED:
                    stateRes = R.string.player_state_stopped;
                    break;
                case PlaybackStateCompat.STATE_PAUSED:
                    stateRes = R.string.player_state_paused;
                    break;
                case PlaybackStateCompat.STATE_PLAYING:
                    stateRes = R.string.player_state_playing;
                    break;
                case PlaybackStateCompat.STATE_FAST_FORWARDING:
                    stateRes = R.string.player_state_fast_forwarding;
                    break;
                case PlaybackStateCompat.STATE_REWINDING:
                    stateRes = R.string.player_state_rewinding;
                    break;
                case PlaybackStateCompat.STATE_BUFFERING:
                    stateRes = R.string.player_state_buffering;
                    break;
                case PlaybackStateCompat.STATE_ERROR:
                    stateRes = R.string.player_state_error;
                    break;
                case PlaybackStateCompat.STATE_CONNECTING:
                    stateRes = R.string.player_state_connecting;
                    break;
                case PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS:
                    stateRes = R.string.player_state_skipping_to_previous;
                    break;
                case PlaybackStateCompat.STATE_SKIPPING_TO_NEXT:
                    stateRes = R.string.player_state_skipping_to_next;
                    break;
                case PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM:
                    stateRes = R.string.player_state_skipping_to_queue_item;
                    break;
                default:
                    stateRes = R.string.player_state_unknown;
                    break;
            }
            String text = context.getString(stateRes);
            // Title and subtitle receive identical text, so after a visible update both show the
            // same state label.
            titleView.setText(text);
            subtitleView.setText(text);
        }
    }
}
