/*
 * Lets the user pick radios from a one-column list, with a country card and a floating add button,
 * each with its own click listener. onCreate restores the radios passed in the arguments under
 * "selectionList", defaulting to an empty list, and hands each one to the selector view model,
 * which is scoped to the activity. onCreateView shows that same list in the adapter with every
 * item marked through setSelected. It then observes the country and radios live data, so the card
 * and the list follow the view models.
 */
package com.ralvitia.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralvitia.android.R;
import com.ralvitia.android.viewmodel.CountryViewModel;
import com.ralvitia.android.viewmodel.RadiosSelectorFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

import soup.neumorphism.NeumorphCardView;

import unnamed.AddSelectionClickListener;
import unnamed.CountryCardClickListener;
import unnamed.CountryChangeObserver;
import unnamed.CountryPickerDialog;
import unnamed.LogUtil;
import unnamed.RadioGridAdapter;
import unnamed.RadioItem;
import unnamed.SelectorBaseFragment;
import unnamed.SelectorObserver;
import unnamed.SelectorSelectionCallback;

public class RadiosSelectorFragment extends SelectorBaseFragment {
    private static final String logTag = LogUtil.tag(RadiosSelectorFragment.class);

    public View rootView;

    // Buttons and Views
    public NeumorphCardView countryCard;
    public ImageView countryLogo;
    public TextView countryName;
    public FloatingActionButton addButton;
    public RecyclerView listView;
    // Country View Model
    public CountryViewModel countryModel;
    // View Model
    public RadiosSelectorFragmentViewModel selectorModel;
    // Data
    public List<RadioItem> selection;
    // Layout Manager
    public GridLayoutManager layoutManager;
    // Adapter
    public RadioGridAdapter radiosAdapter;
    // Touch Helper
    public CountryPickerDialog countryPicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating Menu Items
        setHasOptionsMenu(true);
        // Read the RADIOS list from the arguments
        if (getArguments() != null) {
            // Only a List value is accepted. Anything else, or no arguments at all, leaves
            // selection null, and the next check then replaces it with an empty list.
            Object o = getArguments().getSerializable("selectionList");
            if (o instanceof List)
                selection = (List<RadioItem>) o;
        }
        if (selection == null)
            selection = new ArrayList<>();

        // Setup the country ViewModel
        countryModel = new ViewModelProvider(requireActivity()).get(CountryViewModel.class);
        // Setup the local ViewModel
        selectorModel = new ViewModelProvider(requireActivity()).get(RadiosSelectorFragmentViewModel.class);
        // Add the received radios to the selection
        for (RadioItem item : selection) {
            // The model is scoped to the activity, so these radios go into state that outlives
            // this fragment and is shared with other fragments that fetch the same model class.
            selectorModel.addSelectedRadio(item);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_radios_selector, container, false);

        // Layer Country
        countryCard = rootView.findViewById(R.id.countryCard);
        countryCard.setOnClickListener(new CountryCardClickListener(this));
        countryLogo = rootView.findViewById(R.id.countryLogo);
        countryName = rootView.findViewById(R.id.countryName);

        // Button overlay
        addButton = rootView.findViewById(R.id.add);
        addButton.setOnClickListener(new AddSelectionClickListener(this));

        // List View
        layoutManager = new GridLayoutManager(getContext(), 1);
        // A single span keeps the selector a plain list.
        radiosAdapter = new RadioGridAdapter(
                layoutManager,
                0, 0, 0,
                0, 0,
                false,
                false,
                new SelectorSelectionCallback(this)
        );
        // Set the selected radios
        radiosAdapter.submitList(this.selection);
        // The adapter is given the selection list itself, then each of its items is marked through
        // setSelected, so every radio passed in starts selected.
        for (RadioItem item : this.selection) {
            radiosAdapter.setSelected(item);
        }

        listView = rootView.findViewById(R.id.listView);
        // Layout
        listView.setLayoutManager(layoutManager);
        // Adapter
        listView.setAdapter(radiosAdapter);

        // Set Observers on the view model
        final CountryChangeObserver countryObserver = new CountryChangeObserver(this);
        // Update the country view
        countryModel.countryOne.observe(getViewLifecycleOwner(), countryObserver);

        // Both observers follow the view lifecycle, so they are removed with the view and added
        // again the next time onCreateView runs.
        final SelectorObserver radiosObserver = new SelectorObserver(this);
        // Update the radios list
        selectorModel.radios.observe(getViewLifecycleOwner(), radiosObserver);

        return rootView;
    }

    @Override
    public int getLayoutId() {
        // Matches the layout that onCreateView inflates.
        return R.layout.fragment_radios_selector;
    }
}
