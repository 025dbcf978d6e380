/*
 * Backs the top catalogs section with two streams: a visibility flag mirrored from a stored
 * boolean, and a list of top catalogs relayed from the DAO through a mediator. setVisible writes
 * the flag and then republishes the value read back, so the LiveData follows what the preferences
 * repository returns rather than the argument.
 */
package com.ralvitia.android.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.List;

import unnamed.CatalogWithRadios;
import unnamed.PreferencesRepository;
import unnamed.TopCatalogsObserver;
import unnamed.TopCatalogsRepository;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CatalogsTopFragmentViewModel extends ViewModel {

    public final PreferencesRepository preferences;
    public final TopCatalogsRepository topRepository;
    public final MutableLiveData<Boolean> visible;
    public final LiveData<List<CatalogWithRadios>> topCatalogs;

    public CatalogsTopFragmentViewModel(TopCatalogsRepository repository, PreferencesRepository preferences) {
        this.preferences = preferences;
        this.topRepository = repository;
        this.visible = new MutableLiveData<>();
        this.visible.setValue(preferences.getBoolean("frag_visible_home_top_catalogs"));
        LiveData source = topRepository.topCatalogDao.getTopCatalogs();
        MediatorLiveData<List<CatalogWithRadios>> mediator = new MediatorLiveData<>();
        // The mediator only pulls from the DAO source while it has active observers;
        // TopCatalogsObserver gets the mediator so it can post each emission into it.
        mediator.addSource(source, new TopCatalogsObserver(mediator));
        this.topCatalogs = mediator;
    }

    public void setVisible(boolean value) {
        this.preferences.putBoolean("frag_visible_home_top_catalogs", value);
        this.visible.setValue(this.preferences.getBoolean("frag_visible_home_top_catalogs"));
    }
}
