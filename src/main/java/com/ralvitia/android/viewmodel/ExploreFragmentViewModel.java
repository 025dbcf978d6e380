package com.ralvitia.android.viewmodel;

import unnamed.PlayerRepositoryHolder;
import unnamed.ViewModelEntry;

/**
 * Takes a repository but keeps nothing and exposes nothing.
 */
public class ExploreFragmentViewModel extends ViewModelEntry {

    public ExploreFragmentViewModel(PlayerRepositoryHolder favoritesRepository) {
    }

}
