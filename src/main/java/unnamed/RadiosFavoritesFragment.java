package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitia.android.R;
import com.ralvitia.android.viewmodel.PlayerFragmentViewModel;
import com.ralvitia.android.viewmodel.RadiosFavoritesFragmentViewModel;

import java.util.Collections;
import java.util.List;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphImageButton;

/**
 * Shows the user's favorite radios as a horizontal grid whose row count and contents come from
 * RadiosFavoritesFragmentViewModel, and persists drag reordering back to the favorites repository.
 */
public class RadiosFavoritesFragment extends BaseFragment {

    public TextView titleView;

    public NeumorphCardView emptyMessageCard;
    public NeumorphButton exploreButton;

    public RecyclerView listView;
    public GridLayoutManager layoutManager;
    public List<RadioEntry> radios;

    public RadioAdapter radioAdapter;

    public PlayerFragmentViewModel playerViewModel;
    public RadiosFavoritesFragmentViewModel favoritesViewModel;

    public View rootView;

    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.log("=-=-=-=-=-=->", this.getClass().getSimpleName(), "onCreate()", this.hashCode());
        super.onCreate(savedInstanceState);

        // Both view models are scoped to the activity, so this fragment shares playback state and
        // favorites with other fragments of the same activity.
        playerViewModel = new je(requireActivity())
                .a(PlayerFragmentViewModel.class);

        favoritesViewModel = new je(requireActivity())
                .a(RadiosFavoritesFragmentViewModel.class);

        // Without arguments the title stays null and the title view is set to null text.
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        Logger.log("=-=-=-=-=-=->", this.getClass().getSimpleName(), "onCreateView()", this.hashCode());

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_radios_favorites, container, false);

        // Set the click listeners
        NeumorphImageButton iconButton = rootView.findViewById(R.id.icon);
        iconButton.setOnClickListener(v -> {
            this.openDrawer();
        });

        NeumorphImageButton menuButton = rootView.findViewById(R.id.menu);
        menuButton.setOnClickListener((v) -> {
            showOptionsMenu();
        });

        // Title
        titleView = rootView.findViewById(R.id.title);
        // Runs after onCreate, so title already holds the argument value here.
        titleView.setText(title);

        // Empty state
        emptyMessageCard = rootView.findViewById(R.id.emptyMessageCard);

        // Empty state -> Explore
        exploreButton = rootView.findViewById(R.id.explore);
        exploreButton.setOnClickListener(v -> {
            Navigation.findNavController(requireActivity(), R.id.contentPlaceholder).navigate(R.id.action_to_top_genres);
        });

        // Starts with one row; the rowCount observer below replaces the span count once the view
        // model emits.
        layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);

        radioAdapter = new RadioAdapter(
            layoutManager,
            R.layout.a_radio_grid_item,
            0, 0,
            ResourceUtil.screenFraction(requireActivity(), 0.3f),
            0,
            false,
            false,
            new RadioAdapter.ItemClickListener() {
                @Override
                public void onItemClicked(int position, View view) {
                    // The position indexes the adapter's current items, which reordering may have
                    // changed since binding.
                    RadioItem radio = radioAdapter.dataHolder.items.get(position);
                    PlayerFragmentViewModel playerViewModel = new je(requireActivity())
                            .a(PlayerFragmentViewModel.class);

                    playerViewModel.play(radio);
                }

                @Override
                public void onItemLongClicked(int position) {}
            }
        );

        // Renumber the items in their current order and hand them to the repository
        radioAdapter.itemsListener = new BaseGridAdapter.ItemsListener<RadioItem>() {
            // Positions are one-based: a list of three items is stored as 1, 2, 3 in its on-screen
            // order, and the whole list is written back each time the order changes.
            @Override
            public void onItemsChanged(RecyclerView parentRecyclerView) {
                final List<RadioItem> currentList = radioAdapter.dataHolder.items;
                int index = 1;
                for (RadioItem radioItem: currentList) {
                    radioItem.setPosition(index++);
                }
                favoritesViewModel.favoritesRepository.updateAll(currentList);
            }
        };

        listView = rootView.findViewById(R.id.listView);
        listView.setAdapter(radioAdapter);
        listView.setLayoutManager(layoutManager);

        new el().a(listView);

        tk movementHandler = new tk(
                new GridSelectionHelper(radioAdapter, true, false)
        );
        // Attaches drag handling through GridSelectionHelper so that moved items trigger the
        // listener above.
        movementHandler.i(listView);

        // Load the list of favorite radios
        favoritesViewModel.favorites.f(getViewLifecycleOwner(), list -> {
            // Empty state
            emptyMessageCard.setVisibility(list.size() <= 0 ? View.VISIBLE : View.GONE);

            // Update the adapter data
            if (list.size() > 0) {
                // The second list passed to the data holder is always empty here.
                radioAdapter.setDataHolder(new BaseGridAdapter.DataHolder(list, Collections.emptyList()));
                // If the playing radio is not among the favorites, indexOf yields -1.
                radioAdapter.setClickedRadio(radioAdapter.dataHolder.items.indexOf(playerViewModel.currentRadio.getValue()));
            }
            else {
                // An empty list swaps in an empty holder instead of keeping the previous items.
                radioAdapter.setDataHolder(BaseGridAdapter.DataHolder.empty());
            }
        });

        // Number of rows
        favoritesViewModel.rowCount.f(getViewLifecycleOwner(), rows -> {
            // Changing the span count reflows every item, so the whole data set is rebound rather
            // than individual rows.
            layoutManager.setSpanCount(rows);
            radioAdapter.notifyDataSetChanged();
        });

        return rootView;
    }
}
