/*
 * Shows favorite radios as a horizontal, snapping grid row with a title, a menu and an empty-state
 * card. onCreate takes the player and favorites view models from the activity, so their state is
 * shared with other fragments there, and reads the optional title argument; onCreateView builds
 * the views and observes the favorites list and the row count. Tapping an item plays it, a drag
 * renumbers the list and saves it through the favorites repository, and the menu opens the
 * favorites screen or hides the row.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitia.android.R;
import com.ralvitia.android.viewmodel.PlayerFragmentViewModel;
import com.ralvitia.android.viewmodel.RadiosFavoritesFragmentViewModel;

import java.util.Collections;
import java.util.List;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphImageButton;

public class RadiosFavoritesFragment extends BaseFragment {

    public TextView titleView;

    public NeumorphCardView emptyMessageCard;
    public NeumorphButton exploreButton;

    public RecyclerView listView;
    public GridLayoutManager layoutManager;
    public List<RadioItem> radios;

    public RadioGridAdapter radioAdapter;

    public PlayerFragmentViewModel playerViewModel;
    public RadiosFavoritesFragmentViewModel favoritesViewModel;

    public View rootView;

    /**
     * Null when no arguments were passed; setText(null) then shows an empty title.
     */
    public String title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.log("=-=-=-=-=-=->", this.getClass().getSimpleName(), "onCreate()", this.hashCode());
        super.onCreate(savedInstanceState);

        // Scoped to the activity, so these are the same instances that other fragments of that
        // activity get.
        playerViewModel = new ViewModelProvider(requireActivity())
                .get(PlayerFragmentViewModel.class);

        favoritesViewModel = new ViewModelProvider(requireActivity())
                .get(RadiosFavoritesFragmentViewModel.class);

        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        LogUtil.log("=-=-=-=-=-=->", this.getClass().getSimpleName(), "onCreateView()", this.hashCode());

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
        titleView.setText(title);

        // Empty state
        emptyMessageCard = rootView.findViewById(R.id.emptyMessageCard);

        // Empty state -> Explore
        exploreButton = rootView.findViewById(R.id.explore);
        exploreButton.setOnClickListener(v -> {
            // Explore leads to the top genres screen through the activity's container
            // NavController.
            Navigation.findNavController(requireActivity(), R.id.container).navigate(R.id.action_to_top_genres);
        });

        // Span count starts at 1 and is later set from rowCount; in a horizontal grid the spans
        // are rows, so a rowCount of 2 stacks items two per column.
        layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);

        radioAdapter = new RadioGridAdapter(
            layoutManager,
            R.layout.a_radio_grid_item,
            0, 0,
            ResourceUtil.scaledSize(requireActivity(), 0.3f),
            0,
            false,
            false,
            new BaseGridAdapter.ItemListener<RadioItem>() {
                @Override
                public void onItemClick(RadioItem radio) {
                    // Same owner as the field, so this returns the same view model instance.
                    PlayerFragmentViewModel playerViewModel = new ViewModelProvider(requireActivity())
                            .get(PlayerFragmentViewModel.class);

                    playerViewModel.playRadio(radio);
                }
            }
        );

        // Renumber the items in their current order and hand them to the repository
        radioAdapter.itemsListener = new BaseGridAdapter.ItemsListener<RadioItem>() {
            @Override
            public void onItemsChanged(RecyclerView parentRecyclerView) {
                // Positions are 1-based in display order and every item is rewritten, e.g.
                // dragging C to the front of [A, B, C] gives C=1, A=2, B=3.
                final List<RadioItem> currentList = radioAdapter.differ.getCurrentList();
                int index = 1;
                for (RadioItem radioItem: currentList) {
                    radioItem.setPosition(index++);
                }
                // The items were renumbered in place, so the adapter's own objects carry the new
                // positions that are saved.
                favoritesViewModel.favoritesRepository.updateAll(currentList);
            }
        };

        listView = rootView.findViewById(R.id.listView);
        listView.setAdapter(radioAdapter);
        listView.setLayoutManager(layoutManager);

        // Scrolling settles with an item centred rather than stopping mid-item.
        new LinearSnapHelper().attachToRecyclerView(listView);

        ItemTouchHelper movementHandler = new ItemTouchHelper(
                new ItemDragCallback(radioAdapter, true, false)
        );
        // Attaches drag handling through ItemDragCallback so that moved items trigger the
        // listener above.
        movementHandler.attachToRecyclerView(listView);

        // Load the list of favorite radios
        favoritesViewModel.favorites.observe(getViewLifecycleOwner(), list -> {
            // Empty state
            emptyMessageCard.setVisibility(list.size() <= 0 ? View.VISIBLE : View.GONE);

            // Update the adapter data
            if (list.size() > 0) {
                // Observed with the view lifecycle owner, so updates stop when the view is
                // destroyed and never reach stale views.
                radioAdapter.submitList(list);
                // Marks the playing radio; nothing is marked when it is not among the favorites.
                radioAdapter.setClickedRadio(playerViewModel.currentRadio.getValue());
            }
            else {
                // An empty list replaces the previous items instead of keeping them.
                radioAdapter.submitList(Collections.emptyList());
            }
        });

        // Number of rows
        favoritesViewModel.rowCount.observe(getViewLifecycleOwner(), rows -> {
            // notifyDataSetChanged rebinds every item after the row count changes.
            layoutManager.setSpanCount(rows);
            radioAdapter.notifyDataSetChanged();
        });

        return rootView;
    }

    /**
     * Opens the favorites screen.
     */
    public void openDrawer() {
        // Uses a global action, so the navigation works from whichever destination currently holds
        // this fragment.
        NavHostFragment.findNavController(this).navigate(R.id.action_global_favoritesFragment);
    }

    /**
     * The row's menu: open the favorites screen, or hide the row (settings shows it again).
     */
    public void showOptionsMenu() {
        // Anchored to the menu button inside rootView, so it must only be called after
        // onCreateView.
        PopupMenu menu = new PopupMenu(requireContext(), rootView.findViewById(R.id.menu));
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_open) {
                openDrawer();
            } else if (item.getItemId() == R.id.action_hide_section) {
                // Only the view model's visibility flag changes here; no view is touched directly.
                favoritesViewModel.setVisible(false);
            }
            // Returning true reports every click as handled, including ids matched by neither
            // branch.
            return true;
        });
        menu.inflate(R.menu.home_fragment_favorites_menu);
        menu.show();
    }
}
