package com.ralvitia.android.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ralvitia.android.R;
import com.ralvitia.android.viewmodel.CatalogsTopFragmentViewModel;
import com.ralvitia.android.viewmodel.HomeCatalogsFragmentViewModel;
import com.ralvitia.android.viewmodel.RadiosFavoritesFragmentViewModel;
import com.ralvitia.android.viewmodel.RadiosLastPlayedFragmentViewModel;
import com.ralvitia.android.viewmodel.RadiosTopFragmentViewModel;

import unnamed.BasePreferenceFragment;
import unnamed.SettingsChangeListener;

/**
 * Holds the activity-scoped view models so preference changes can reach the lists they affect.
 */
public class SettingsFragment extends BasePreferenceFragment {
    public HomeCatalogsFragmentViewModel homeCatalogsViewModel;
    public RadiosFavoritesFragmentViewModel radiosFavoritesViewModel;
    public RadiosLastPlayedFragmentViewModel radiosLastPlayedViewModel;
    public RadiosTopFragmentViewModel radiosTopViewModel;
    public CatalogsTopFragmentViewModel catalogsTopViewModel;
    // Shared preferences keep their listeners weakly, so the fragment holds this one.
    public SettingsChangeListener changeListener;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey);

        // React to changes of the stored preferences.
        changeListener = new SettingsChangeListener(this);
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(changeListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get the current instance of ViewModelProvider based on requireActivity().
        homeCatalogsViewModel = new ViewModelProvider(requireActivity()).get(HomeCatalogsFragmentViewModel.class);
        radiosFavoritesViewModel = new ViewModelProvider(requireActivity()).get(RadiosFavoritesFragmentViewModel.class);
        radiosLastPlayedViewModel = new ViewModelProvider(requireActivity()).get(RadiosLastPlayedFragmentViewModel.class);
        radiosTopViewModel = new ViewModelProvider(requireActivity()).get(RadiosTopFragmentViewModel.class);
        catalogsTopViewModel = new ViewModelProvider(requireActivity()).get(CatalogsTopFragmentViewModel.class);
    }

    @Override
    public void onPause() {
        // onPause and onResume form a pair: the preferences style is applied only while this
        // screen is in front and the app style is restored when it leaves.
        super.onPause();

        // Reset the theme (AppTheme) to default theme when the settings fragment is paused.
        requireContext().getTheme().applyStyle(R.style.AppTheme, true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Apply the preferences theme (App_PreferencesTheme) when the settings fragment is resumed.
        requireContext().getTheme().applyStyle(R.style.App_PreferencesTheme, true);
    }
}
