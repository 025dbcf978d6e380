package com.ralvitia.android.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.List;

import unnamed.PlayerRepositoryHolder;
import unnamed.RadioRecord;
import unnamed.ViewModelEntry;

/**
 * Exposes the favorite radios from the favorites repository.
 */
public class FavoritesFragmentViewModel extends ViewModelEntry {

    public final PlayerRepositoryHolder favoritesRepository;
    public final LiveData<List<RadioRecord>> favorites;

    public FavoritesFragmentViewModel(PlayerRepositoryHolder favoritesRepository) {
        this.favoritesRepository = favoritesRepository;
        this.favorites = favoritesRepository.getFavorites();
    }

}
