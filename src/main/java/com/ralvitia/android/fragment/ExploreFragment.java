/*
 * Shows the explore screen: a country card that reacts to clicks and a single-column list of
 * radios with per-item menus. onCreate fetches the activity-scoped view models. onCreateView
 * builds the adapter and observes the player's title, media items and metadata, plus the selected
 * country, each with its own observer bound to the view lifecycle. The activity title is set once
 * the activity is created, and the host's navigation is shown whenever the view is built.
 */
package com.ralvitia.android.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvitia.android.R;
import com.ralvitia.android.activity.HomeActivity;
import com.ralvitia.android.viewmodel.CatalogViewModel;
import com.ralvitia.android.viewmodel.CountryViewModel;
import com.ralvitia.android.viewmodel.ExploreFragmentViewModel;
import com.ralvitia.android.viewmodel.PlayerFragmentViewModel;

import soup.neumorphism.NeumorphCardView;

import unnamed.BaseGridAdapter;
import unnamed.CountryPickerDialog;
import unnamed.ExploreCountryClickListener;
import unnamed.ExploreCountryObserver;
import unnamed.ExploreItemsChangedListener;
import unnamed.HiltFragmentBase;
import unnamed.LogUtil;
import unnamed.MediaItemsObserver;
import unnamed.MetadataObserver;
import unnamed.RadioGridAdapter;
import unnamed.RadioItemClickListener;
import unnamed.RadioMenuListener;
import unnamed.TitleObserver;

@SuppressLint({"DefaultLocale", "FieldCanBeLocal"})
public class ExploreFragment extends HiltFragmentBase {

  public static final String TAG = LogUtil.tag(ExploreFragment.class);

  public View rootView;
  public NeumorphCardView countryCard;
  public ImageView countryLogo;
  public TextView countryName;
  public RecyclerView recyclerView;
  public RadioGridAdapter adapter;

  public GridLayoutManager layoutManager;
  public CountryPickerDialog countryHolder;

  public CountryViewModel countryViewModel;
  public PlayerFragmentViewModel playerViewModel;

  public ExploreFragment() {}

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // Sets the activity title to the explore label after the host activity is created.
    super.onActivityCreated(savedInstanceState);

    requireActivity().setTitle(getString(R.string.bottom_navigation_menu_explore));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Enables this fragment's participation in the activity's options menu.
    setHasOptionsMenu(true);

    // provider.get creates each view model in the activity's store if it is not there yet, so
    // other fragments of the activity get the same instances.
    final ViewModelProvider provider = new ViewModelProvider(requireActivity());
    countryViewModel = provider.get(CountryViewModel.class);
    final CatalogViewModel catalogViewModel = provider.get(CatalogViewModel.class);
    playerViewModel = provider.get(PlayerFragmentViewModel.class);
    final ExploreFragmentViewModel exploreViewModel = provider.get(ExploreFragmentViewModel.class);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // This layout is inflated directly, not through getLayoutId.
    rootView = inflater.inflate(R.layout.fragment_explore, container, false);

    countryCard = rootView.findViewById(R.id.countryCard);
    countryCard.setOnClickListener(new ExploreCountryClickListener(this));

    countryLogo = rootView.findViewById(R.id.countryLogo);
    countryName = rootView.findViewById(R.id.countryName);

    // The list always has one column. No preference changes it here.
    layoutManager = new GridLayoutManager(getContext(), 1);
    adapter =
        new RadioGridAdapter(
            layoutManager, 0, 0, 0, 0, 0, false, false, new RadioItemClickListener(this));
    // Items show menu actions, which go to the RadioMenuListener set below.
    adapter.setItemActions(BaseGridAdapter.ItemAction.MENU);
    adapter.itemsChangedListener = new ExploreItemsChangedListener(this);
    // 0 is passed where CatalogFragment passes its catalog id.
    adapter.menuListener = new RadioMenuListener(this, adapter, playerViewModel, 0);

    recyclerView = rootView.findViewById(R.id.listView);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

    // All four observers are bound to the view lifecycle and are removed when the view is
    // destroyed.
    playerViewModel.title.observe(getViewLifecycleOwner(), new TitleObserver(this));
    countryViewModel.countryOne.observe(getViewLifecycleOwner(), new ExploreCountryObserver(this));
    playerViewModel.mediaItems.observe(getViewLifecycleOwner(), new MediaItemsObserver(this));
    playerViewModel.metadata.observe(getViewLifecycleOwner(), new MetadataObserver(this));

    ((HomeActivity) requireActivity()).showNavigation();

    return rootView;
  }
}
