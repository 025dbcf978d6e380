package unnamed;

import androidx.lifecycle.Observer;

import com.ralvitia.android.viewmodel.PlayerFragmentViewModel;

/**
 * Passes the stream metadata sent by the service on to the view model's playlist value.
 */
public final class StreamMetadataObserver implements Observer<RadioMetadata> {
    public final PlayerFragmentViewModel viewModel;

    public StreamMetadataObserver(PlayerFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(RadioMetadata metadata) {
        // postValue works from any thread; values posted in quick succession may reach observers
        // only as the last one.
        viewModel.playlist.postValue(metadata);
    }
}
