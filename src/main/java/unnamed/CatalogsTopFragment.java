/*
 * Shows a titled, horizontally scrolling and snapping list of top catalogs, with menu, country and
 * explore buttons whose clicks go to listener objects bound to this fragment. onCreate obtains
 * activity-scoped view models, the title argument and a country picker. onCreateView builds the
 * views and the adapter, then observes the selected country and the top-catalogs list for the
 * lifetime of the view. onCreate must run first, since onCreateView reads the view models and
 * title it sets.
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
import com.ralvitia.android.viewmodel.CatalogsTopFragmentViewModel;
import com.ralvitia.android.viewmodel.CountryViewModel;
import com.ralvitia.android.viewmodel.PlayerFragmentViewModel;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphImageButton;

@SuppressLint("FieldCanBeLocal")
public class CatalogsTopFragment extends Fragment {
    public CountryPickerDialog catalogsFragmentHelper;
    public CountryViewModel countryViewModel;
    public CatalogsTopFragmentViewModel catalogsTopViewModel;
    public GridLayoutManager gridLayoutManager;
    public CatalogGridAdapter catalogAdapter;
    public String title;
    public NeumorphImageButton country;
    public TextView titleView;
    public RecyclerView listView;
    public View rootView;
    public Country viewModelState;
    public NeumorphCardView emptyMessageCard;
    public NeumorphButton exploreButton;

    public CatalogsTopFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Providers keyed on the activity, so these view models are shared with other fragments of
        // the same activity and outlive this fragment's recreation.
        PlayerFragmentViewModel mPlayerFragmentViewModel = new ViewModelProvider(requireActivity()).get(PlayerFragmentViewModel.class);
        countryViewModel = new ViewModelProvider(requireActivity()).get(CountryViewModel.class);
        catalogsTopViewModel = new ViewModelProvider(requireActivity()).get(CatalogsTopFragmentViewModel.class);

        // Without arguments, title stays null and the title view shows no text.
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }

        catalogsFragmentHelper = CountryPickerDialog.create(new TopCatalogsCountryCallback(this));
        // Snapshot of the country value at creation time; later changes arrive through the
        // observer set up in onCreateView.
        viewModelState = countryViewModel.countryTwo.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_catalogs_top, container, false);

        NeumorphImageButton menuButton = rootView.findViewById(R.id.menu);
        menuButton.setOnClickListener(new TopCatalogsClickListener(this));

        country = rootView.findViewById(R.id.country);
        country.setOnClickListener(new TopCatalogsCountryClickListener(this));

        titleView = rootView.findViewById(R.id.title);
        titleView.setText(title);

        emptyMessageCard = rootView.findViewById(R.id.emptyMessageCard);

        exploreButton = rootView.findViewById(R.id.explore);
        exploreButton.setOnClickListener(new ExploreClickListener(this));

        // One span with horizontal orientation gives a single row that scrolls sideways.
        gridLayoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false);

        // Item width comes from ResourceUtil.scaledSize with factor 0.8 and is passed to the
        // adapter.
        int buttonWidth = ResourceUtil.scaledSize(requireActivity(), 0.8F);

        catalogAdapter = new CatalogGridAdapter(gridLayoutManager, R.layout.a_catalog_grid_item, buttonWidth, 0,0,0,new TopCatalogClickListener(this));
        catalogAdapter.itemsChangedListener = new CatalogItemCallback(this);

        listView = rootView.findViewById(R.id.listView);
        listView.setAdapter(catalogAdapter);
        listView.setLayoutManager(gridLayoutManager);
        // Snaps the row to the nearest item when scrolling stops.
        new LinearSnapHelper().attachToRecyclerView(listView);

        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so a recreated view does not stack duplicate observers.
        countryViewModel.countryTwo.observe(getViewLifecycleOwner(), new TopCatalogsCountryObserver(this));
        catalogsTopViewModel.topCatalogs.observe(getViewLifecycleOwner(), new TopCatalogsListObserver(this));

        return rootView;
    }

}
