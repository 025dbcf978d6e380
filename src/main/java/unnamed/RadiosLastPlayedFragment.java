/*
 * Shows the player's last-played radios in one horizontal row with a title. The list comes from
 * the view model's lastPlayed LiveData, and a tap asks the same view model to play the radio. The
 * adapter is created before the RecyclerView is looked up, and the observer is registered last, so
 * the first emission finds both in place.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitia.android.R;
import com.ralvitia.android.viewmodel.PlayerFragmentViewModel;

/**
 * Home row of the radios played last, newest first; a tap plays the radio again.
 */
public class RadiosLastPlayedFragment extends Fragment {

    public PlayerFragmentViewModel playerViewModel;
    public String title;
    public TextView emptyMessageView;
    public RecyclerView listView;
    public RadioGridAdapter radioAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the activity, so this fragment sees the same lastPlayed list
        // and player as the other fragments of that activity.
        playerViewModel = new ViewModelProvider(requireActivity()).get(PlayerFragmentViewModel.class);
        // Without arguments, title stays null and the title view is set to null text.
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_radios_last_played, container, false);
        ((TextView) rootView.findViewById(R.id.title)).setText(title);
        emptyMessageView = rootView.findViewById(R.id.emptyMessage);

        // One span in a horizontal GridLayoutManager lays the radios out as a single scrolling
        // row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false);
        radioAdapter = new RadioGridAdapter(layoutManager, R.layout.a_radio_grid_small_circle_item, 0, 0, 0, 0, false, false,
                radio -> {
                    // listView is only read when a click happens, which is after it has been
                    // assigned below.
                    listView.performHapticFeedback(1);
                    playerViewModel.playRadio(radio);
                });
        listView = rootView.findViewById(R.id.listView);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(radioAdapter);

        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed and
        // the views it touches are never stale.
        playerViewModel.lastPlayed.observe(getViewLifecycleOwner(), radios -> {
            // The empty message shows only when the emitted list has no radios, and the adapter
            // still gets the empty list.
            emptyMessageView.setVisibility(radios.isEmpty() ? View.VISIBLE : View.GONE);
            radioAdapter.submitList(radios);
        });
        return rootView;
    }
}
