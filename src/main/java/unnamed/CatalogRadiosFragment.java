/*
 * Shows the radios of one catalog as a single horizontal row that the user can reorder by
 * dragging. onCreate reads the title and catalog id from the arguments, or only the id from saved
 * state. It also fetches the activity-scoped view models, which onCreateView depends on.
 * onCreateView builds the views, wires the adapter and drag helper, and observes both the
 * catalog's rows and the catalog record through the view lifecycle. When the adapter reports
 * changed items, their positions are renumbered from 1 and written back through the repository on
 * a background executor.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitia.android.R;
import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.viewmodel.CatalogRadiosFragmentViewModel;
import com.ralvitia.android.viewmodel.PlayerFragmentViewModel;

import java.util.List;
import java.util.Objects;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphImageButton;

@SuppressLint("FieldCanBeLocal")
public class CatalogRadiosFragment extends CatalogRadiosBaseFragment {

    public View rootView;
    public String title;
    public int catalogId;
    public TextView titleView;
    public TextView emptyMessageView;
    public NeumorphButton exploreButton;

    public RecyclerView listView;
    public GridLayoutManager gridManager;
    public RadioGridAdapter radioAdapter;
    public PlayerFragmentViewModel playerViewModel;
    public CatalogRadiosFragmentViewModel catalogViewModel;
    public Catalog layoutState;
    public NeumorphImageButton colorButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.log("=-=-=-=-=-=->", getClass().getSimpleName(), "onCreateView()", hashCode());

        rootView = inflater.inflate(R.layout.fragment_radios_container, container, false);
        // The root starts hidden; nothing in this method makes it visible.
        rootView.setVisibility(View.GONE);

        rootView.findViewById(R.id.menu).setOnClickListener(new MenuClickListener(this));

        colorButton = rootView.findViewById(R.id.color);
        colorButton.setOnClickListener(new ColorClickListener(this));

        titleView = rootView.findViewById(R.id.title);
        titleView.setText(title);

        emptyMessageView = rootView.findViewById(R.id.emptyMessage);

        exploreButton = rootView.findViewById(R.id.explore);
        exploreButton.setOnClickListener(new ExploreClickListener(this));

        // A span count of 1 with horizontal orientation yields one scrolling row of items.
        gridManager = new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false);

        int shadowDark = 0;
        int shadowLight = RadioGridAdapter.SHADOW_LIGHT_COLOR;
        int size = 340;
        int gap = 200;
        radioAdapter = new RadioGridAdapter(gridManager, R.layout.a_radio_grid_small_circle_item, shadowDark, size, gap,
                0, false, false, new RadioClickListener(this));
        radioAdapter.itemsListener = new BaseGridAdapter.ItemsListener<RadioItem>() {
            @Override
            public void onItemsChanged(RecyclerView recyclerView) {
                // Numbering follows the adapter's current list order, so three items in display
                // order A, B, C get positions 1, 2, 3.
                int i = 1;
                List<RadioItem> items = radioAdapter.differ.getCurrentList();
                for (RadioItem item : items) {
                    item.setPosition(i);
                    i++;
                }
                CatalogRadiosFragmentViewModel model = catalogViewModel;
                int id = catalogId;
                // The same item objects just renumbered are handed to UpdateRadiosTask together
                // with this fragment's catalog id.
                CatalogRepository repository = model.catalogRepository;
                Objects.requireNonNull(repository);
                // persist the new positions off the main thread
                AppDatabase.executorService.execute(new UpdateRadiosTask(repository, items, id));
            }
        };

        listView = rootView.findViewById(R.id.listView);
        listView.setAdapter(radioAdapter);
        listView.setLayoutManager(gridManager);

        RadioGridAdapter adapter = this.radioAdapter;
        ItemDragCallback dragCallback = new ItemDragCallback(adapter, true, false);
        ItemTouchHelper touchHelper = new ItemTouchHelper(dragCallback);

        // Attaching the touch helper is what enables drag gestures on the list.
        touchHelper.attachToRecyclerView(listView);

        // Observers are tied to the view lifecycle owner, so they stop when the view is destroyed
        // and are registered again on each new onCreateView.
        catalogViewModel.rowsByCatalog.observe(getViewLifecycleOwner(), new RowsObserver(this));

        // The view model's catalog LiveData is replaced with a fresh query for this catalogId
        // every time the view is created. The view model is activity-scoped, so any other holder
        // of the same instance sees the replacement.
        catalogViewModel.catalog = this.catalogViewModel.catalogRepository.catalogDao.observeById(catalogId);
        catalogViewModel.catalog.observe(getViewLifecycleOwner(), new CatalogObserver(this));

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtil.log("=-=-=-=-=-=->", getClass().getSimpleName(), "onCreate()", hashCode());
        super.onCreate(savedInstanceState);
        // Arguments take precedence, and saved state is ignored when they exist. Restoring from
        // saved state brings back only the id, so the title stays null. With neither present,
        // catalogId stays 0.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            catalogId = getArguments().getInt("catalog");
        } else if (savedInstanceState != null) {
            catalogId = savedInstanceState.getInt("catalog");
        }

        // requireActivity throws if the fragment is not attached; both view models must be set
        // here because onCreateView reads catalogViewModel directly.
        playerViewModel = new ViewModelProvider(requireActivity()).get(PlayerFragmentViewModel.class);
        catalogViewModel = new ViewModelProvider(requireActivity()).get(CatalogRadiosFragmentViewModel.class);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // A catalog id of 0 is never written, so it restores as the default 0 from the else branch
        // in onCreate.
        if (savedInstanceState != null && catalogId != 0) {
            savedInstanceState.putInt("catalog", catalogId);
        }
    }
}
