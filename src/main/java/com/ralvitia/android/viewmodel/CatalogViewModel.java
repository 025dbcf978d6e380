/*
 * Keeps a catalog repository and, at construction, asks it once for the user-origin catalogs and
 * twice for the user catalogs with radios; the returned values are not kept.
 */
package com.ralvitia.android.viewmodel;

import unnamed.Catalog;
import unnamed.CatalogRepository;
import androidx.lifecycle.ViewModel;

public class CatalogViewModel extends ViewModel {
    public final CatalogRepository catalogRepository;

    public CatalogViewModel(CatalogRepository catalogRepository) {
        this.catalogRepository = catalogRepository;
        catalogRepository.getCatalogs(Catalog.Origin.USER);
        catalogRepository.getCatalogsWithRadios(Catalog.Origin.USER);
        catalogRepository.getCatalogsWithRadios(Catalog.Origin.USER);
    }
}
