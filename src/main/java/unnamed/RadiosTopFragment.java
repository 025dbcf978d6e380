/*
 * Shows a horizontally scrolling grid of top radio stations with a title, a country button and an
 * overflow menu. onCreate, which runs before onCreateView, fetches the player, country and
 * top-radio view models from the activity, reads the "title" argument, creates the country picker
 * and records the current country; onCreateView then builds the list and adapter from these
 * fields. Updates reach the fragment only through the observers registered at the end of
 * onCreateView, one on the selected country and one on the top-radio list.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitia.android.R;
import com.ralvitia.android.viewmodel.CountryViewModel;
import com.ralvitia.android.viewmodel.PlayerFragmentViewModel;
import com.ralvitia.android.viewmodel.RadiosTopFragmentViewModel;

import soup.neumorphism.NeumorphImageButton;

@SuppressLint("FieldCanBeLocal")
public class RadiosTopFragment extends Fragment {

    public PlayerFragmentViewModel playerViewModel;
    public CountryViewModel countryViewModel;
    public RadiosTopFragmentViewModel radiosTopViewModel;

    public View rootView;
    public NeumorphImageButton countryButton;
    public TextView titleView;
    public TextView emptyView;
    public RecyclerView radioList;
    public GridLayoutManager gridLayoutManager;
    public RadioListAdapter radioAdapter;
    public CountryPickerDialog playerController;

    public String titleText;

    public Country uiState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so these are the same view-model instances the activity's other
        // fragments get.
        playerViewModel = new ViewModelProvider(requireActivity()).get(PlayerFragmentViewModel.class);
        countryViewModel = new ViewModelProvider(requireActivity()).get(CountryViewModel.class);
        radiosTopViewModel = new ViewModelProvider(requireActivity()).get(RadiosTopFragmentViewModel.class);
        if (getArguments() != null) {
            // titleText stays null without arguments or a "title" key.
            titleText = getArguments().getString("title");

        }

        playerController = CountryPickerDialog.create(new TopRadiosCountryCallback(this));
        // Only a snapshot; it is null if the LiveData has no value yet, and later changes arrive
        // through the observer.
        uiState = countryViewModel.countryThree.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_radios_top, container, false);
        ((NeumorphImageButton) rootView.findViewById(R.id.menu)).setOnClickListener(new OverflowMenuClickListener(this));
        countryButton = rootView.findViewById(R.id.country);
        countryButton.setOnClickListener(new CountryClickListener(this));
        titleView = rootView.findViewById(R.id.title);
        titleView.setText(titleText);
        emptyView = rootView.findViewById(R.id.emptyMessage);

        // With horizontal orientation the span count of 3 is the number of rows, and columns
        // scroll sideways.
        gridLayoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.HORIZONTAL, false);
        int varWidth = ResourceUtil.scaledSize(requireActivity(), 0.8f);
        int varMarginSides = 0;
        int varMarginTopBottom = 0;
        int varMarginRight = 0;
        TopRadiosItemListener listener = new TopRadiosItemListener(this);
        radioAdapter = new RadioListAdapter(gridLayoutManager, R.layout.a_radio_list_item,
                varWidth, varMarginSides, varMarginTopBottom, varMarginRight, true,
                false, false, listener);
        radioAdapter.menuListener = new RadioMenuListener(this, radioAdapter, playerViewModel, 0);
        radioAdapter.setItemActions(BaseGridAdapter.ItemAction.MENU);


        radioList = (RecyclerView) rootView.findViewById(R.id.listView);
        radioList.setAdapter(radioAdapter);
        radioList.setLayoutManager(gridLayoutManager);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(radioList);
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and a
        // recreated view does not add duplicates alongside the old ones.
        countryViewModel.countryThree.observe(getViewLifecycleOwner(), new TopRadiosCountryObserver(this));
        radiosTopViewModel.topRadios.observe(getViewLifecycleOwner(), new SubmitListObserver(this));
        return rootView;
    }
}
