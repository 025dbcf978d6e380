/*
 * Shows the radios of one catalog as a grid or a list, with header actions. onCreate gets three
 * activity-scoped view models and takes the catalog id from the arguments, or from saved state
 * when there are no arguments. onCreateView wires the header buttons and builds a RadioGridAdapter
 * whose column count comes from a stored preference. It then picks the catalog data the same way
 * the detail screen does: it reuses the data for the same id, loads from the DAO for a non-zero
 * id, or builds a new in-memory catalog. When the adapter reports changed items, their positions
 * are renumbered from 1 and saved on the database executor. The action bar is hidden while this
 * screen is resumed and shown again when it stops.
 */
package com.ralvitia.android.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitia.android.R;
import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.viewmodel.CatalogFragmentViewModel;
import com.ralvitia.android.viewmodel.PlayerFragmentViewModel;
import com.ralvitia.android.viewmodel.RadiosSelectorFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphImageButton;

import unnamed.AddNewClickListener;
import unnamed.AddNewWhenEmptyClickListener;
import unnamed.BaseCatalogFragment;
import unnamed.BaseGridAdapter;
import unnamed.Catalog;
import unnamed.CatalogEditModeClickListener;
import unnamed.CatalogEditModeObserver;
import unnamed.CatalogItemClickListener;
import unnamed.CatalogSelectionListener;
import unnamed.CatalogSettingsClickListener;
import unnamed.CatalogWithRadios;
import unnamed.CatalogWithRadiosObserver;
import unnamed.CoverColorClickListener;
import unnamed.DeleteCatalogClickListener;
import unnamed.ItemDragCallback;
import unnamed.LogUtil;
import unnamed.PreferencesRepository;
import unnamed.RadioGridAdapter;
import unnamed.RadioItem;
import unnamed.RadioItemsChangedListener;
import unnamed.RadioMenuListener;
import unnamed.RecycleLayoutClickListener;
import unnamed.SaveRadiosOrderTask;

@SuppressLint({"DefaultLocale", "FieldCanBeLocal"})
public class CatalogFragment extends BaseCatalogFragment {

  public static final String TAG = LogUtil.tag(CatalogFragment.class);

  // 0 (CatalogDetailFragment.NO_ID) means a new, unsaved catalog.
  public int catalogId;
  public MotionLayout rootView;
  public ImageView logo;
  public TextView catalogNameText;
  public TextView radiosCountText;
  public NeumorphImageButton deleteButton;
  public NeumorphImageButton downloadButton;
  public NeumorphImageButton settingsButton;
  public NeumorphImageButton addNewButton;
  public NeumorphImageButton editModeButton;
  public NeumorphImageButton recycleLayoutButton;
  public NeumorphCardView emptyMessageCard;
  public NeumorphButton addNewWhenEmptyButton;
  public RecyclerView recyclerView;
  public RadioGridAdapter adapter;

  public GridLayoutManager layoutManager;
  public ItemTouchHelper.Callback touchCallback;
  public ItemTouchHelper itemTouchHelper;

  // Created again in every onCreateView, so the screen always starts in IDLE mode after its view
  // is rebuilt.
  public MutableLiveData<Mode> editModeLiveData;

  public CatalogFragmentViewModel catalogViewModel;
  public RadiosSelectorFragmentViewModel radiosSelectorViewModel;
  public PlayerFragmentViewModel playerViewModel;

  // Read in onCreateView, so injection must have happened before the view is created.
  @Inject
  public PreferencesRepository preferencesRepository;

  public Catalog currentCatalog;
  public String title;

  // The values held by editModeLiveData, which CatalogEditModeObserver receives.
  public enum Mode {
    IDLE,
    EDIT
  }

  public CatalogFragment() {}

  @Override
  public int getLayoutId() {
    return R.layout.fragment_catalog;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final ViewModelProvider provider = new ViewModelProvider(requireActivity());

    playerViewModel = provider.get(PlayerFragmentViewModel.class);
    catalogViewModel = provider.get(CatalogFragmentViewModel.class);
    radiosSelectorViewModel = provider.get(RadiosSelectorFragmentViewModel.class);

    // Arguments take precedence; saved state is consulted only when there are none. getInt yields
    // 0 when the key is missing, which selects the new-catalog path.
    if (getArguments() != null) {
      catalogId = getArguments().getInt("catalogId");
    } else if (savedInstanceState != null) {
      catalogId = savedInstanceState.getInt("catalogId");
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // The cast requires the root of fragment_catalog to be a MotionLayout. Any other root type
    // throws ClassCastException here.
    rootView = (MotionLayout) inflater.inflate(getLayoutId(), container, false);

    NeumorphCardView headerCard = rootView.findViewById(R.id.headerCard);

    logo = rootView.findViewById(R.id.logo);
    catalogNameText = rootView.findViewById(R.id.catalogName);
    radiosCountText = rootView.findViewById(R.id.radiosCount);

    deleteButton = rootView.findViewById(R.id.deleteButton);
    deleteButton.setOnClickListener(new DeleteCatalogClickListener(this));

    downloadButton = rootView.findViewById(R.id.downloadButton);
    downloadButton.setOnClickListener(new CoverColorClickListener(this));

    settingsButton = rootView.findViewById(R.id.settingsButton);
    settingsButton.setOnClickListener(new CatalogSettingsClickListener(this));

    addNewButton = rootView.findViewById(R.id.addNewButton);
    addNewButton.setOnClickListener(new AddNewClickListener(this));

    editModeButton = rootView.findViewById(R.id.editModeButton);
    editModeButton.setOnClickListener(new CatalogEditModeClickListener(this));

    recycleLayoutButton = rootView.findViewById(R.id.recycleLayoutButton);
    recycleLayoutButton.setOnClickListener(new RecycleLayoutClickListener(this));

    emptyMessageCard = rootView.findViewById(R.id.emptyMessageCard);

    addNewWhenEmptyButton = rootView.findViewById(R.id.addNewWhenEmptyButton);
    addNewWhenEmptyButton.setOnClickListener(new AddNewWhenEmptyClickListener(this));

    // preferencesRepository is injected by the fragment base before onCreateView.
    final boolean enabledFeature =
        preferencesRepository.getBoolean("frag_card_libraries_catalog_radios");

    if (enabledFeature) {
      layoutManager = new GridLayoutManager(getContext(), 3);
      recycleLayoutButton.setImageResource(R.drawable.ic_baseline_view_list_24);
    } else {
      layoutManager = new GridLayoutManager(getContext(), 1);
      recycleLayoutButton.setImageResource(R.drawable.ic_baseline_grid_view_24);
    }

    // Derived from the span count, so it is true exactly when the preference is off and one column
    // was chosen.
    final boolean listMode = layoutManager.getSpanCount() == 1;

    adapter =
        new RadioGridAdapter(
            layoutManager, 0, 0, 0, 0, 0, false, listMode, new CatalogItemClickListener(this));

    adapter.selectionListener = new CatalogSelectionListener(this);
    // The catalog id is copied in now, so the menu listener works with the id this view was built
    // for.
    adapter.menuListener = new RadioMenuListener(this, adapter, playerViewModel, catalogId);
    adapter.itemsChangedListener = new RadioItemsChangedListener(this);
    adapter.itemsListener =
        new BaseGridAdapter.ItemsListener<RadioItem>() {
          // Numbers the adapter's current items 1..n in display order. For example, radios shown
          // as C, A, B get positions 1, 2 and 3. It then saves that order for this catalog. With
          // an empty list the loop does nothing, but the save task is still queued.
          @Override
          public void onItemsChanged(RecyclerView view) {
            // The positions are set directly on the items held by the adapter's differ, so the
            // adapter's own items carry the new numbers.
            final List<RadioItem> radios = adapter.differ.getCurrentList();
            int i = 1;
            for (RadioItem radioItem : radios) {
              radioItem.setPosition(i);
              i++;
            }

            // The save runs on the shared database executor, off the main thread. It receives the
            // same list objects whose positions were just set.
            AppDatabase.executorService.execute(
                new SaveRadiosOrderTask(catalogViewModel.catalogRepository, radios, catalogId));
          }
        };

    recyclerView = rootView.findViewById(R.id.listView);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

    touchCallback = new ItemDragCallback(adapter, true, false);
    itemTouchHelper = new ItemTouchHelper(touchCallback);

    final int id = catalogId;

    // Keep the loaded catalog for the same id, otherwise load it or start a new one
    if (catalogViewModel.catalogId != null && catalogViewModel.catalogId == id) {
      LogUtil.debug(
          CatalogFragmentViewModel.TAG,
          catalogViewModel.hashCode(),
          " ----- Init View Model with existing id: ",
          id);
    } else {
      LogUtil.debug(
          CatalogFragmentViewModel.TAG,
          catalogViewModel.hashCode(),
          " ----- Init View Model with new id: ",
          id);
      // A non-zero id loads the stored catalog as observable data from the DAO.
      if (id != CatalogDetailFragment.NO_ID) {
        catalogViewModel.catalog =
            catalogViewModel.catalogRepository.catalogDao.observeById(id);
      } else {
        // For id 0 an in-memory user catalog is built with a fixed name, a gray color and no
        // radios. It is wrapped in MutableLiveData so the observer receives it at once.
        final CatalogWithRadios newCatalog = new CatalogWithRadios();
        final Catalog catalogEntity = new Catalog();
        newCatalog.catalog = catalogEntity;
        catalogEntity.type = Catalog.Origin.USER;
        catalogEntity.name = "New catalog";
        catalogEntity.color = Color.GRAY;
        newCatalog.radios = new ArrayList<>();
        catalogViewModel.catalog = new MutableLiveData<>(newCatalog);
      }
      // Remembering the id makes a rebuilt view with the same id reuse this data.
      catalogViewModel.catalogId = id;
    }

    LogUtil.debug(
        CatalogFragmentViewModel.TAG,
        catalogViewModel.hashCode(),
        " - mCatalogWithRadios has observers: ",
        catalogViewModel.catalog.hasObservers());
    LogUtil.debug(
        CatalogFragmentViewModel.TAG,
        catalogViewModel.hashCode(),
        " - mCatalogWithRadios has active observers: ",
        catalogViewModel.catalog.hasActiveObservers());

    // Must come after the branch above, because it observes whichever data object
    // catalogViewModel.catalog now holds.
    catalogViewModel.catalog.observe(getViewLifecycleOwner(), new CatalogWithRadiosObserver(this));

    editModeLiveData = new MutableLiveData<>(Mode.IDLE);
    editModeLiveData.observe(getViewLifecycleOwner(), new CatalogEditModeObserver(this));

    return rootView;
  }

  // Switches to the single-column menu layout. It keeps the adapter's list flag, item actions,
  // span count and button icon consistent with the list state set up in onCreateView.
  public final void showMenuLayout() {
    adapter.isListMode = true;
    adapter.setItemActions(BaseGridAdapter.ItemAction.MENU);
    layoutManager.setSpanCount(1);
    recycleLayoutButton.setImageResource(R.drawable.ic_baseline_grid_view_24);
  }

  @Override
  public void onStop() {
    super.onStop();

    // Restores the action bar that onResume hides. The cast requires the host to be an
    // AppCompatActivity.
    final ActionBar actionBar = ((AppCompatActivity)requireActivity()).getSupportActionBar();
    if (actionBar != null) {
      actionBar.show();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // Hides the action bar while this screen is resumed. onStop shows it again.
    final ActionBar actionBar = ((AppCompatActivity)requireActivity()).getSupportActionBar();
    if (actionBar != null) {
      actionBar.hide();
    }
  }
}
