/*
 * Shows the user's favorite radios in a RecyclerView laid out either as a three-column grid or as
 * a single-column list, with buttons to add radios, toggle edit mode and switch layout. onCreate
 * fetches view models scoped to the activity. onCreateView builds the views, picks the starting
 * layout from a stored preference, and wires the adapter, listeners and observers, each of which
 * receives this fragment. Changes come back in through observers of the favorites live data and of
 * modeState, which starts at IDLE for every new view. When the adapter reports changed items, they
 * are renumbered and saved through the favorites view model's repository.
 */
package com.ralvitia.android.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitia.android.R;
import com.ralvitia.android.viewmodel.FavoritesFragmentViewModel;
import com.ralvitia.android.viewmodel.PlayerFragmentViewModel;
import com.ralvitia.android.viewmodel.RadiosSelectorFragmentViewModel;

import java.util.List;

import javax.inject.Inject;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphImageButton;

import unnamed.AddClickListener;
import unnamed.AddEmptyClickListener;
import unnamed.BaseGridAdapter;
import unnamed.EditModeClickListener;
import unnamed.FavoriteClickListener;
import unnamed.FavoriteDeleteListener;
import unnamed.FavoriteLongClickListener;
import unnamed.FavoriteSelectedListener;
import unnamed.FavoritesBaseFragment;
import unnamed.FavoritesObserver;
import unnamed.ItemDragCallback;
import unnamed.LayoutToggleClickListener;
import unnamed.LogUtil;
import unnamed.ModeObserver;
import unnamed.PreferencesRepository;
import unnamed.RadioGridAdapter;
import unnamed.RadioItem;
import unnamed.RadioMenuListener;

@SuppressLint({"DefaultLocale", "FieldCanBeLocal"})
public class FavoritesFragment extends FavoritesBaseFragment {
    public static final String logTag = LogUtil.tag(FavoritesFragment.class);

    public View rootView;

    // The same manager is given to the adapter and to the RecyclerView; its span count alone
    // decides grid (3) or list (1).
    public GridLayoutManager layoutManager;
    public RadioGridAdapter adapter;

    // Buttons and Views
    public NeumorphImageButton addButton;
    public NeumorphImageButton editButton;
    public NeumorphImageButton layoutButton;
    public NeumorphCardView emptyMessageCard;
    public NeumorphButton addWhenEmptyButton;
    public RecyclerView listView;
    // View Model
    public PlayerFragmentViewModel playerViewModel;
    public FavoritesFragmentViewModel favoritesViewModel;
    public RadiosSelectorFragmentViewModel selectorViewModel;
    // Created in onCreateView, so it is null before the first view exists and is back at IDLE
    // whenever the view is rebuilt.
    public MutableLiveData<FavoritesMode> modeState;
    // Repository
    @Inject
    public PreferencesRepository preferencesRepository;
    // Touch Helper
    public ItemTouchHelper itemTouchHelper;
    public ItemTouchHelper.Callback touchCallback;

    // The two values modeState can hold.
    public enum FavoritesMode {IDLE, EDIT}

    @Override
    public int getLayoutId() {
        // Matches the layout that onCreateView inflates.
        return R.layout.fragment_favorites;
    }

    // Switches the list to a single column layout
    public final void switchToListLayout() {
        // Keeps the adapter, the layout manager and the toggle icon in step: list mode gets the
        // per-item MENU action, one span, and the grid icon, since the icon shows the layout the
        // button would switch to.
        adapter.isListMode = true;
        adapter.setItemActions(BaseGridAdapter.ItemAction.MENU);
        layoutManager.setSpanCount(1);
        layoutButton.setImageResource(R.drawable.ic_baseline_grid_view_24);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set Activity ViewModel
        playerViewModel = new ViewModelProvider(requireActivity()).get(PlayerFragmentViewModel.class);
        // All three models come from the activity's ViewModelProvider, so this fragment shares
        // their instances with every other fragment of the same activity that asks for the same
        // classes.
        favoritesViewModel = new ViewModelProvider(requireActivity()).get(FavoritesFragmentViewModel.class);
        selectorViewModel = new ViewModelProvider(requireActivity()).get(RadiosSelectorFragmentViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ROOT view
        rootView = inflater.inflate(R.layout.fragment_favorites, container, false);

        // -- ACTION BUTTONS --
        addButton = rootView.findViewById(R.id.addNewButton);
        // Each click listener is built with this fragment as its argument.
        addButton.setOnClickListener(new AddClickListener(this));
        editButton = rootView.findViewById(R.id.editModeButton);
        editButton.setOnClickListener(new EditModeClickListener(this));
        layoutButton = rootView.findViewById(R.id.recycleLayoutButton);
        layoutButton.setOnClickListener(new LayoutToggleClickListener(this));
        // -- VIEWS --
        emptyMessageCard = rootView.findViewById(R.id.emptyMessageCard);
        addWhenEmptyButton = rootView.findViewById(R.id.addNewWhenEmptyButton);
        addWhenEmptyButton.setOnClickListener(new AddEmptyClickListener(this));
        // -- Set up List Views Layout (List or Grid) --
        if (preferencesRepository.getBoolean("frag_card_libraries_favorites")) { // GRID Layout
            // A true preference gives three columns with the list icon, and false gives one column
            // with the grid icon. preferencesRepository is injected into the field and is used
            // here without a null check, so injection has to happen before the view is created.
            layoutManager = new GridLayoutManager(getContext(), 3);
            layoutButton.setImageResource(R.drawable.ic_baseline_view_list_24);
        } else { // LIST Layout
            layoutManager = new GridLayoutManager(getContext(), 1);
            layoutButton.setImageResource(R.drawable.ic_baseline_grid_view_24);
        }

        // -- LIST & GRID Adapter --
        adapter = new RadioGridAdapter(
                layoutManager,
                0, 0, 0,
                0, 0,
                false,
                layoutManager.getSpanCount() == 1,
                new FavoriteClickListener(this)
        );
        // -- INTERACTIONS --
        adapter.selectionListener = new FavoriteSelectedListener(this);
        adapter.longClickListener = new FavoriteLongClickListener(this);
        adapter.deleteListener = new FavoriteDeleteListener(this);
        adapter.menuListener = new RadioMenuListener(this, adapter, playerViewModel, 0);
        adapter.itemsListener = new BaseGridAdapter.ItemsListener<RadioItem>() {

            @Override
            public void onItemsChanged(RecyclerView recyclerView) {
                // Renumbers the current list from 1 in display order and saves all of it: if the
                // list is now [C, A, B], the items get C=1, A=2, B=3. setPosition is called on the
                // objects the differ holds, so the adapter's own items carry the new numbers that
                // are saved.
                List<RadioItem> list = adapter.differ.getCurrentList();
                int index = 1;
                for (RadioItem item : list) {
                    item.setPosition(index);
                    index++;
                }
                favoritesViewModel.favoritesRepository.save(list);
            }

        };
        // -- List --
        listView = rootView.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        // -- Layout --
        listView.setLayoutManager(layoutManager);
        // -- Touch ItemTouchCallback --
        touchCallback = new ItemDragCallback(adapter, true, false);
        // The drag callback works on the same adapter whose itemsListener saves the order.
        itemTouchHelper = new ItemTouchHelper(touchCallback);

        // Creating Observer
        FavoritesObserver observer = new FavoritesObserver(this);
        // get the live data from the viewModel and assigned the observer
        favoritesViewModel.favorites.observe(getViewLifecycleOwner(), observer);
        // The live data is created with IDLE already set, so ModeObserver receives IDLE once the
        // view lifecycle starts, with no explicit setValue. Both this observer and the favorites
        // observer are tied to the view lifecycle, so they are removed with the view.
        modeState = new MutableLiveData<>(FavoritesMode.IDLE);
        modeState.observe(getViewLifecycleOwner(), new ModeObserver(this));

        // -- Return Inflated View --
        return rootView;

    }

}
