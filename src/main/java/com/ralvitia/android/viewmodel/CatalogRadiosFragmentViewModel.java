/*
 * Tracks how many rows each catalog's radio list shows, keyed by catalog id. The constructor scans
 * the default shared preferences for integer entries whose key carries the catalog row prefix and
 * publishes them as a map. setRowCount writes one entry, then republishes the same map with the
 * value read back through the preferences repository.
 */
package com.ralvitia.android.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import java.util.HashMap;
import java.util.Map;

import unnamed.CatalogRepository;
import unnamed.CatalogWithRadios;
import unnamed.PreferencesRepository;
import androidx.preference.PreferenceManager;
import unnamed.RowIndexUtil;
import unnamed.StringUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CatalogRadiosFragmentViewModel extends ViewModel {
    public final CatalogRepository catalogRepository;
    public final PreferencesRepository preferences;
    public final MutableLiveData<Map<Integer, Integer>> rowsByCatalog;
    public LiveData<CatalogWithRadios> catalog;

    public CatalogRadiosFragmentViewModel(PreferencesRepository preferences, CatalogRepository catalogRepository) {
        this.catalogRepository = catalogRepository;
        this.preferences = preferences;
        // collect the stored row counts of each catalog
        this.rowsByCatalog = new MutableLiveData<>();
        final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(preferences.context.getApplicationContext());
        final Map<String, Integer> userMap = new HashMap<>();
        for (Map.Entry<String, ?> prefEntry : settings.getAll().entrySet()) {
            // Entries with the prefix but a non-Integer value are skipped, so a stored string or
            // boolean never reaches the map.
            if (prefEntry.getKey().startsWith("frag_rows_catalog_radios_")
                    && ( prefEntry.getValue() instanceof Integer )) {
                userMap.put(prefEntry.getKey(), (Integer) prefEntry.getValue());
            }
        }
        // convert to catalogID -> Rows count
        final Map<Integer, Integer> result = new HashMap<>(userMap.size());
        for (Map.Entry<String, Integer> entry : userMap.entrySet()) {
            String key = entry.getKey().replace("frag_rows_catalog_radios_", "");
            // The suffix left after the prefix is the catalog id, e.g. a key ending in 42 gives
            // 42; an empty suffix maps to catalog 1, and a non-numeric suffix makes parseInt throw
            // NumberFormatException in the constructor.
            result.put(key.isEmpty() ? 1 : Integer.parseInt(key), entry.getValue());
        }
        // setValue must run on the main thread, so this ViewModel has to be constructed there.
        this.rowsByCatalog.setValue(result);
    }

    public void setRowCount(final int catalogId, final int rowsCount) {
        final String key = StringUtil.concat("frag_rows_catalog_radios_", catalogId);
        // The stored value is the index from RowIndexUtil plus one, not the raw row count.
        final int index = RowIndexUtil.toIndex(rowsCount) + 1;
        final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.preferences.context.getApplicationContext()).edit();
        editor.putInt(key, index);
        editor.apply();
        // notify update
        final Map<Integer, Integer> value = this.rowsByCatalog.getValue();
        // The map is changed in place and set again so observers are notified; the value put is
        // what the preferences repository reads back for the key, not rowsCount.
        value.put(catalogId, this.preferences.getInt("frag_rows_catalog_radios_" + catalogId));
        this.rowsByCatalog.setValue(value);
    }

}
