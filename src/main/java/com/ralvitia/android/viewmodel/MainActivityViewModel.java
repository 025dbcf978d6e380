/*
 * Prepares app-wide state on creation: it seeds the home section visibility flags in the default
 * shared preferences and queues a country load on the shared database executor. The top catalogs
 * and radios repositories are accepted but not kept.
 */
package com.ralvitia.android.viewmodel;

import android.content.SharedPreferences;

import com.ralvitia.android.dao.AppDatabase;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.CountriesLoadTask;
import unnamed.CountryRepository;
import unnamed.PreferencesRepository;
import androidx.preference.PreferenceManager;
import unnamed.RadiosRepository;
import unnamed.TopCatalogsRepository;
import androidx.lifecycle.ViewModel;

public class MainActivityViewModel extends ViewModel {

    public final PreferencesRepository preferences;
    public final CountryRepository repository;

    public MainActivityViewModel(PreferencesRepository preferences,
                                 TopCatalogsRepository topCatalogsRepository,
                                 RadiosRepository topRadiosRepository,
                                 CountryRepository countryRepository) {
        this.preferences = preferences;
        this.repository = countryRepository;
        // preferences initialize
        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(preferences.context.getApplicationContext());
        // The snapshot from getAll is taken once before the loop, so each check sees the keys as
        // they were at construction.
        final Map<String, ?> keys = settings.getAll();
        final List<String> startSections = Arrays.asList(
                "frag_visible_home_favorites",
                "frag_visible_home_last_played",
                "frag_visible_home_top_radios",
                "frag_visible_home_top_catalogs",
                "frag_visible_home_user_catalogs");
        for (String section : startSections) {
            // Only missing keys are set to true, so a flag already stored as false stays false;
            // each missing key gets its own editor and apply call.
            if (!keys.containsKey(section)) {
                SharedPreferences.Editor editor  = settings.edit();
                editor.putBoolean(section, true);
                editor.apply();
            }
        }
        // Country checks
        AppDatabase.executorService.execute(new CountriesLoadTask(this.repository));
    }
}
