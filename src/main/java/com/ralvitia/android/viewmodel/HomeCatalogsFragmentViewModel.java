/*
 * Backs the user catalogs section: the user-origin catalogs from the repository, and a visibility
 * flag read from stored preferences at construction.
 */
package com.ralvitia.android.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.List;

import unnamed.Catalog;
import unnamed.CatalogRepository;
import unnamed.PreferencesRepository;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class HomeCatalogsFragmentViewModel extends ViewModel {

    public final PreferencesRepository preferences;
    public final CatalogRepository catalogRepository;
    public final LiveData<List<Catalog>> userCatalogs;
    public final MutableLiveData<Boolean> visible;

    public HomeCatalogsFragmentViewModel(PreferencesRepository preferences, CatalogRepository catalogRepository) {
        this.preferences = preferences;
        this.catalogRepository = catalogRepository;
        this.userCatalogs = catalogRepository.getCatalogs(Catalog.Origin.USER);
        this.visible = new MutableLiveData<>();
        this.visible.setValue(preferences.getBoolean("frag_visible_home_user_catalogs"));
    }

    /**
     * Writes the flag, then sets the LiveData to the value read back rather than to the argument,
     * so observers see what the preferences repository holds.
     */
    public void setVisible(boolean value) {
        this.preferences.putBoolean("frag_visible_home_user_catalogs", value);
        this.visible.setValue(this.preferences.getBoolean("frag_visible_home_user_catalogs"));
    }
}
