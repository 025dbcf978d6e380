package com.ralvitia.android.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.List;

import unnamed.CatalogWithRadios;
import unnamed.Catalog;
import unnamed.PlayerRepositoryHolder;
import unnamed.ProfileRepositoryHolder;
import unnamed.RadioItem;
import unnamed.SettingsRepository;
import androidx.lifecycle.ViewModel;

/**
 * Exposes the user catalogs with radios, the favorites and the last played radios.
 */
public class LibrariesFragmentViewModel extends ViewModel {

    public final ProfileRepositoryHolder catalogRepository;
    public final PlayerRepositoryHolder favoritesRepository;
    public final SettingsRepository lastPlayedRepository;
    public final LiveData<List<CatalogWithRadios>> catalogs;
    public final LiveData<List<RadioItem>> favorites;
    public final LiveData<List<RadioItem>> lastPlayed;

    public LibrariesFragmentViewModel(ProfileRepositoryHolder catalogRepository, PlayerRepositoryHolder favoritesRepository, SettingsRepository lastPlayedRepository) {
        this.catalogRepository = catalogRepository;
        this.favoritesRepository = favoritesRepository;
        this.lastPlayedRepository = lastPlayedRepository;
        // Catalogs are limited to the user origin.
        this.catalogs = catalogRepository.getCatalogsWithRadios(Catalog.Origin.USER);
        this.favorites = favoritesRepository.getFavorites();
        this.lastPlayed = lastPlayedRepository.getLastPlayed();
    }

}
