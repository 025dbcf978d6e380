package com.ralvitia.android.viewmodel;

import unnamed.DeletedCatalog;
import unnamed.ProfileRepositoryHolder;
import unnamed.ViewModelEntry;

/**
 * Requests the user catalogs, and the user catalogs with radios, when it is constructed; the
 * results are not kept.
 */
public class CatalogViewModel extends ViewModelEntry {
    public final ProfileRepositoryHolder catalogRepository;

    public CatalogViewModel(ProfileRepositoryHolder catalogRepository) {
        this.catalogRepository = catalogRepository;
        catalogRepository.catalogRepository.getCatalogs(DeletedCatalog.Origin.USER);
        catalogRepository.catalogRepository.getCatalogsWithRadios(DeletedCatalog.Origin.USER);
        catalogRepository.catalogRepository.getCatalogsWithRadios(DeletedCatalog.Origin.USER);
    }
}
