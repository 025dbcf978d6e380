package com.ralvitia.android.viewmodel;

import unnamed.PlayerRepositoryHolder;
import unnamed.ProfileRepositoryHolder;
import androidx.lifecycle.ViewModel;

/**
 * Holds the catalog and favorites repositories for the home activity.
 */
public class HomeActivityViewModel extends ViewModel {

    public final ProfileRepositoryHolder catalogRepository;
    public final PlayerRepositoryHolder favoritesRepository;

    public HomeActivityViewModel(ProfileRepositoryHolder catalogRepository, PlayerRepositoryHolder favoritesRepository) {
        this.catalogRepository = catalogRepository;
        this.favoritesRepository = favoritesRepository;
    }

}
