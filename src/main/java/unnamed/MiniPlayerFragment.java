package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ralvitia.android.R;
import com.ralvitia.android.viewmodel.PlayerFragmentViewModel;

import soup.neumorphism.NeumorphImageButton;

/**
 * The mini player under the screens: play/pause of the current radio, the playback state and the
 * stream title; a player error offers the report screen.
 */
public class MiniPlayerFragment extends Fragment {
    public MotionLayout motionLayout;
    public PlayerFragmentViewModel playerViewModel;
    public NeumorphImageButton playButton;
    public TextView titleView;
    public TextView subtitleView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mini_player, container, false);
        // The layout root must be a MotionLayout, or this cast throws.
        motionLayout = (MotionLayout) rootView;
        playButton = rootView.findViewById(R.id.playButton);
        titleView = rootView.findViewById(R.id.playerTitle);
        subtitleView = rootView.findViewById(R.id.playerSubtitle);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity scope: this is the same view model instance the other fragments of this
        // activity get.
        playerViewModel = new ViewModelProvider(requireActivity()).get(PlayerFragmentViewModel.class);
        // The button plays or pauses the radio last asked to play; without one it does nothing.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playerViewModel.playRadio(playerViewModel.currentRadio.getValue());
            }
        });
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and added again with the next view.
        playerViewModel.playbackState.observe(getViewLifecycleOwner(),
                new PlaybackStateObserver(this, playButton, titleView, subtitleView));
        // The stream metadata the session sends becomes the view model's playlist value (until onCleared).
        playerViewModel.mediaSession.metadataKey.observeForever(playerViewModel.playlistObserver);
        // The stream title replaces the state text in the title line whenever the stream sends one.
        playerViewModel.playlist.observe(getViewLifecycleOwner(), new Observer<RadioMetadata>() {
            @Override
            public void onChanged(RadioMetadata metadata) {
                // A missing title leaves the last text in place, such as the state text the
                // playback observer wrote.
                if (metadata != null && metadata.title != null) {
                    titleView.setText(metadata.title);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view; the next onCreateView sets it again.
        motionLayout = null;
    }
}
