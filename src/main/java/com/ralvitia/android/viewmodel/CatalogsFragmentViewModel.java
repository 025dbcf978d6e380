/*
 * Exposes the user-origin catalogs, each with its radios, as one LiveData taken from the
 * repository at construction; callers observe it, and the repository stays reachable for other
 * calls.
 */
package com.ralvitia.android.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.List;

import unnamed.Catalog;
import unnamed.CatalogRepository;
import unnamed.CatalogWithRadios;
import androidx.lifecycle.ViewModel;

public class CatalogsFragmentViewModel extends ViewModel {

    public final CatalogRepository catalogRepository;
    public final LiveData<List<CatalogWithRadios>> catalogs;

    public CatalogsFragmentViewModel(CatalogRepository catalogRepository) {
        this.catalogRepository = catalogRepository;
        this.catalogs = catalogRepository.getCatalogsWithRadios(Catalog.Origin.USER);
    }

}
