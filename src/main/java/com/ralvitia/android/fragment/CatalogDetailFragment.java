/*
 * Edits one catalog. onCreate gets the activity-scoped view model and reads the catalogId
 * argument. onCreateView wires the name, color, visibility and save controls and then points
 * viewModel.catalog at a catalog source: the stored catalog's observable data for a non-zero id,
 * or a new in-memory catalog for id 0. The view model's catalogId records which id its catalog
 * data belongs to. A view rebuilt with the same id therefore keeps the catalog being edited and
 * does not reload it. CatalogDetailObserver then receives each catalog value and drives the screen
 * from it.
 */
package com.ralvitia.android.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.ralvitia.android.R;
import com.ralvitia.android.viewmodel.CatalogDetailFragmentViewModel;

import java.util.ArrayList;

import soup.neumorphism.NeumorphButton;

import unnamed.BaseDetailFragment;
import unnamed.Catalog;
import unnamed.CatalogDetailObserver;
import unnamed.CatalogWithRadios;
import unnamed.ColorSelectorClickListener;
import unnamed.LogUtil;
import unnamed.SaveClickListener;
import unnamed.VisibleCheckedChangeListener;

@SuppressLint({"DefaultLocale", "FieldCanBeLocal"})
public class CatalogDetailFragment extends BaseDetailFragment {

  private static final String TAG = LogUtil.tag(CatalogFragment.class);

  // Id value meaning "create a new catalog". CatalogFragment uses it too. Bundle.getInt returns 0
  // when the key is absent, so a missing argument also leads to a new catalog.
  public static final int NO_ID = 0;

  // Taken from the arguments in onCreate. It stays 0 when there are no arguments.
  public int catalogId;
  public View rootView;
  public TextView headerText;
  public Button colorButton;
  public TextInputEditText nameInput;
  public SwitchMaterial visibleSwitch;
  public NeumorphButton saveButton;

  public Catalog catalog;
  public CatalogDetailFragmentViewModel viewModel;

  public CatalogDetailFragment() {}

  @Override
  public int getLayoutId() {
    return R.layout.fragment_catalog_detail;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final ViewModelProvider provider = new ViewModelProvider(requireActivity());
    // Shared with the activity, so the catalog data and its recorded id survive view and fragment
    // recreation.
    viewModel = provider.get(CatalogDetailFragmentViewModel.class);
    // A screen opened anew starts from its arguments; a recreated one keeps the catalog edited.
    if (savedInstanceState == null) {
      viewModel.catalogId = null;
    }

    if (getArguments() != null) {
      catalogId = getArguments().getInt("catalogId");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(getLayoutId(), container, false);
    headerText = rootView.findViewById(R.id.fragmentHeader);

    nameInput = rootView.findViewById(R.id.name);

    colorButton = rootView.findViewById(R.id.colorSelector);
    colorButton.setOnClickListener(new ColorSelectorClickListener(this));

    visibleSwitch = rootView.findViewById(R.id.visible);
    visibleSwitch.setOnCheckedChangeListener(new VisibleCheckedChangeListener(this));

    saveButton = rootView.findViewById(R.id.save);
    saveButton.setOnClickListener(new SaveClickListener(this));

    final int id = catalogId;

    // Keep the loaded catalog for the same id, otherwise load it or start a new one
    if (viewModel.catalogId != null && viewModel.catalogId == id) {
      // The null check comes first because viewModel.catalogId is unboxed for the == comparison.
      // Example: after a rotation with argument 5, viewModel.catalogId is still 5, so the existing
      // data and any edits in it are kept.
      LogUtil.debug(
          CatalogDetailFragmentViewModel.TAG,
          viewModel.hashCode(),
          " ----- Init View Model with existing id: ",
          id);
    } else {
      LogUtil.debug(
          CatalogDetailFragmentViewModel.TAG,
          viewModel.hashCode(),
          " ----- Init View Model with new id: ",
          id);
      // A non-zero id loads the stored catalog as observable data from the DAO.
      if (id != NO_ID) {
        viewModel.catalog = viewModel.catalogRepository.catalogDao.observeById(id);
      } else {
        // For id 0 a user catalog is built in memory with the localized default name, visible set
        // to true, a gray color and an empty radio list. Wrapping it in MutableLiveData with an
        // initial value hands it to the observer as soon as that observer becomes active.
        final CatalogWithRadios newCatalog = new CatalogWithRadios();
        final Catalog catalogEntity = new Catalog();
        newCatalog.catalog = catalogEntity;
        catalogEntity.type = Catalog.Origin.USER;
        catalogEntity.name =
            getString(R.string.title_new_catalog);
        newCatalog.catalog.visible = true;
        newCatalog.catalog.color = Color.GRAY;
        newCatalog.radios = new ArrayList<>();
        viewModel.catalog = new MutableLiveData<>(newCatalog);
      }
      // Recording the id makes the next onCreateView with the same id take the keep branch above.
      viewModel.catalogId = id;
    }

    LogUtil.debug(
        CatalogDetailFragmentViewModel.TAG,
        viewModel.hashCode(),
        " - mCatalogWithRadios has observers: ",
        viewModel.catalog.hasObservers());
    LogUtil.debug(
        CatalogDetailFragmentViewModel.TAG,
        viewModel.hashCode(),
        " - mCatalogWithRadios has active observers: ",
        viewModel.catalog.hasActiveObservers());

    // This must follow the branch above, because the observer is attached to whichever data object
    // viewModel.catalog now holds. It is bound to the view lifecycle.
    viewModel.catalog.observe(getViewLifecycleOwner(), new CatalogDetailObserver(this));

    return rootView;
  }
}
