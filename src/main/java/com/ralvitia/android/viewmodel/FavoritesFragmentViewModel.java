/*
 * Exposes the favorite radios as a LiveData list obtained once from the favorites repository at
 * construction, with the repository kept in a public field for further calls.
 */
package com.ralvitia.android.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.List;

import unnamed.FavoritesRepository;
import unnamed.RadioItem;
import androidx.lifecycle.ViewModel;

public class FavoritesFragmentViewModel extends ViewModel {

    public final FavoritesRepository favoritesRepository;
    public final LiveData<List<RadioItem>> favorites;

    public FavoritesFragmentViewModel(FavoritesRepository favoritesRepository) {
        this.favoritesRepository = favoritesRepository;
        this.favorites = favoritesRepository.getFavorites();
    }

}
