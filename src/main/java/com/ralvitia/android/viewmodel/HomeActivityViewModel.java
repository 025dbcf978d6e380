/*
 * Holds the catalog and favorites repositories in public final fields and does no work of its own,
 * so callers use the repositories directly.
 */
package com.ralvitia.android.viewmodel;

import unnamed.CatalogRepository;
import unnamed.FavoritesRepository;
import androidx.lifecycle.ViewModel;

public class HomeActivityViewModel extends ViewModel {

    public final CatalogRepository catalogRepository;
    public final FavoritesRepository favoritesRepository;

    public HomeActivityViewModel(CatalogRepository catalogRepository, FavoritesRepository favoritesRepository) {
        this.catalogRepository = catalogRepository;
        this.favoritesRepository = favoritesRepository;
    }

}
