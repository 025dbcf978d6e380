/*
 * Takes a favorites repository but keeps no state; the argument is ignored.
 */
package com.ralvitia.android.viewmodel;

import unnamed.FavoritesRepository;
import androidx.lifecycle.ViewModel;

public class ExploreFragmentViewModel extends ViewModel {

    public ExploreFragmentViewModel(FavoritesRepository favoritesRepository) {
    }

}
