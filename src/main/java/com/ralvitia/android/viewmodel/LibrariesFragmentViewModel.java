/*
 * Gathers three lists at construction: the user-origin catalogs with their radios, the favorite
 * radios and the last played radios, each a LiveData fetched once from its repository. The
 * repositories stay in public fields so callers can make other requests; nothing here refreshes
 * the lists beyond what each LiveData delivers itself.
 */
package com.ralvitia.android.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.List;

import unnamed.Catalog;
import unnamed.CatalogRepository;
import unnamed.CatalogWithRadios;
import unnamed.FavoritesRepository;
import unnamed.LastPlayedRepository;
import unnamed.RadioItem;
import androidx.lifecycle.ViewModel;

public class LibrariesFragmentViewModel extends ViewModel {

    public final CatalogRepository catalogRepository;
    public final FavoritesRepository favoritesRepository;
    public final LastPlayedRepository lastPlayedRepository;
    public final LiveData<List<CatalogWithRadios>> catalogs;
    public final LiveData<List<RadioItem>> favorites;
    public final LiveData<List<RadioItem>> lastPlayed;

    public LibrariesFragmentViewModel(CatalogRepository catalogRepository, FavoritesRepository favoritesRepository, LastPlayedRepository lastPlayedRepository) {
        this.catalogRepository = catalogRepository;
        this.favoritesRepository = favoritesRepository;
        this.lastPlayedRepository = lastPlayedRepository;
        this.catalogs = catalogRepository.getCatalogsWithRadios(Catalog.Origin.USER);
        this.favorites = favoritesRepository.getFavorites();
        this.lastPlayed = lastPlayedRepository.getLastPlayed();
    }

}
