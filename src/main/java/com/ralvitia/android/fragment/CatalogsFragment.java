/*
 * Lists all catalogs as a grid or a list. onCreate gets the activity-scoped player and catalogs
 * view models. onCreateView wires the add, edit-mode and layout buttons and builds a
 * CatalogGridAdapter whose column count comes from a stored preference. It attaches the adapter's
 * listeners and observes the catalogs data with CatalogsObserver. When the adapter reports changed
 * items, each catalog's position is renumbered from 1 and the list is saved on the database
 * executor. editModeLiveData starts in IDLE each time the view is built.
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
import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.viewmodel.CatalogsFragmentViewModel;
import com.ralvitia.android.viewmodel.PlayerFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphImageButton;

import unnamed.AddNewCatalogClickListener;
import unnamed.AddNewWhenEmptyCatalogsClickListener;
import unnamed.BaseCatalogsFragment;
import unnamed.BaseGridAdapter;
import unnamed.Catalog;
import unnamed.CatalogClickListener;
import unnamed.CatalogDeleteListener;
import unnamed.CatalogGridAdapter;
import unnamed.CatalogItemSelectedListener;
import unnamed.CatalogItemsChangedListener;
import unnamed.CatalogMoveListener;
import unnamed.CatalogWithRadios;
import unnamed.CatalogsEditModeClickListener;
import unnamed.CatalogsEditModeObserver;
import unnamed.CatalogsObserver;
import unnamed.CatalogsRecycleLayoutClickListener;
import unnamed.ItemDragCallback;
import unnamed.LogUtil;
import unnamed.PreferencesRepository;
import unnamed.SaveCatalogsOrderTask;

@SuppressLint({"DefaultLocale", "FieldCanBeLocal"})
public class CatalogsFragment extends BaseCatalogsFragment {

  public static final String TAG = LogUtil.tag(CatalogsFragment.class);

  public View rootView;
  public NeumorphImageButton addNewButton;
  public NeumorphImageButton editModeButton;
  public NeumorphImageButton recycleLayoutButton;
  public NeumorphCardView emptyMessageCard;
  public NeumorphButton addNewWhenEmptyButton;
  public RecyclerView recyclerView;
  public CatalogGridAdapter adapter;

  public GridLayoutManager layoutManager;
  public ItemTouchHelper.Callback touchCallback;
  public ItemTouchHelper itemTouchHelper;

  public MutableLiveData<Mode> editModeLiveData;

  public CatalogsFragmentViewModel catalogsViewModel;
  public PlayerFragmentViewModel playerViewModel;

  // Read in onCreateView, so injection must have happened before the view is created.
  @Inject
  public PreferencesRepository preferencesRepository;

  public enum Mode {
    IDLE,
    EDIT
  }

  public CatalogsFragment() {}

  @Override
  public int getLayoutId() {
    return R.layout.fragment_catalogs;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Activity scope gives this fragment the same view model instances as the other fragments of
    // the activity.
    final ViewModelProvider provider = new ViewModelProvider(requireActivity());
    playerViewModel = provider.get(PlayerFragmentViewModel.class);
    catalogsViewModel = provider.get(CatalogsFragmentViewModel.class);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(getLayoutId(), container, false);

    addNewButton = rootView.findViewById(R.id.addNewButton);
    addNewButton.setOnClickListener(new AddNewCatalogClickListener(this));

    editModeButton = rootView.findViewById(R.id.editModeButton);
    editModeButton.setOnClickListener(new CatalogsEditModeClickListener(this));

    recycleLayoutButton = rootView.findViewById(R.id.recycleLayoutButton);
    recycleLayoutButton.setOnClickListener(new CatalogsRecycleLayoutClickListener(this));

    emptyMessageCard = rootView.findViewById(R.id.emptyMessageCard);

    addNewWhenEmptyButton = rootView.findViewById(R.id.addNewWhenEmptyButton);
    addNewWhenEmptyButton.setOnClickListener(new AddNewWhenEmptyCatalogsClickListener(this));

    // preferencesRepository is injected by the fragment base before this call.
    final boolean enabledFeature = preferencesRepository.getBoolean("frag_card_libraries_catalogs");

    if (enabledFeature) {
      layoutManager = new GridLayoutManager(getContext(), 2);
      recycleLayoutButton.setImageResource(R.drawable.ic_baseline_view_list_24);
    } else {
      layoutManager = new GridLayoutManager(getContext(), 1);
      recycleLayoutButton.setImageResource(R.drawable.ic_baseline_grid_view_24);
    }

    adapter =
        new CatalogGridAdapter(
            layoutManager, 0, 0, 0, 0, 0, new CatalogClickListener(this));

    adapter.selectionListener = new CatalogItemSelectedListener(this);
    adapter.itemsChangedListener = new CatalogItemsChangedListener(this);
    adapter.moveListener = new CatalogMoveListener(this);
    // The menu uses a CatalogItemSelectedListener too, a separate instance from the one set as
    // selectionListener.
    adapter.menuListener = new CatalogItemSelectedListener(this);
    adapter.deleteListener = new CatalogDeleteListener(this);

    adapter.itemsListener = new BaseGridAdapter.ItemsListener<CatalogWithRadios>() {
      @Override
      public void onItemsChanged(RecyclerView view) {

        // These are the adapter's current items in display order.
        final List<CatalogWithRadios> catalogs = adapter.differ.getCurrentList();
        // An empty list returns here, so no save task is queued for it.
        if (catalogs.isEmpty()) return;

        // Renumbers the catalogs from 1 in display order. For example, if B is dragged above A, B
        // gets position 1 and A gets position 2. The position is written onto each Catalog object,
        // which is also collected into list.
        int i = 1;
        final List<Catalog> list = new ArrayList<>(catalogs.size());
        for (CatalogWithRadios catalogWithRadios : catalogs) {
          final Catalog catalog = catalogWithRadios.catalog;
          catalog.position = i;
          list.add(catalog);
          i++;
        }

        // The save runs on the shared database executor, off the main thread, with the renumbered
        // catalogs.
        AppDatabase.executorService.execute(
            new SaveCatalogsOrderTask(catalogsViewModel.catalogRepository, list));
      }
    };

    recyclerView = rootView.findViewById(R.id.listView);
    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(layoutManager);

    touchCallback = new ItemDragCallback(adapter, true, false);
    itemTouchHelper = new ItemTouchHelper(touchCallback);

    // Bound to the view lifecycle, so a rebuilt view does not leave an extra observer behind.
    catalogsViewModel.catalogs.observe(getViewLifecycleOwner(), new CatalogsObserver(this));

    // Recreated with each view, so the mode resets to IDLE whenever the view is rebuilt.
    editModeLiveData = new MutableLiveData<>(Mode.IDLE);
    editModeLiveData.observe(getViewLifecycleOwner(), new CatalogsEditModeObserver(this));

    return rootView;
  }

  // Switches to the single-column menu layout, matching the span count and icon of the list state
  // set up in onCreateView. Unlike CatalogFragment, it sets no list-mode flag on the adapter.
  public final void showMenuLayout() {
    adapter.setItemActions(BaseGridAdapter.ItemAction.MENU);
    layoutManager.setSpanCount(1);
    recycleLayoutButton.setImageResource(R.drawable.ic_baseline_grid_view_24);
  }
}
