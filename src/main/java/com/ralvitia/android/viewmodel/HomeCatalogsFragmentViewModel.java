package com.ralvitia.android.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.List;

import unnamed.ContextRepository;
import unnamed.DeletedCatalog;
import unnamed.ProfileRepositoryHolder;
import unnamed.ValueLiveData;
import unnamed.ViewModelEntry;

/**
 * Exposes the user catalogs and whether their home section is shown.
 */
public class HomeCatalogsFragmentViewModel extends ViewModelEntry {

    public final ContextRepository preferences;
    public final ProfileRepositoryHolder catalogRepository;
    public final LiveData<List<DeletedCatalog>> userCatalogs;
    public final ValueLiveData<Boolean> visible;

    public HomeCatalogsFragmentViewModel(ContextRepository preferences, ProfileRepositoryHolder catalogRepository) {
        this.preferences = preferences;
        this.catalogRepository = catalogRepository;
        this.userCatalogs = catalogRepository.catalogRepository.getCatalogs(DeletedCatalog.Origin.USER);
        this.visible = new ValueLiveData<>();
        // The visibility is read once here; this class has no setter to change it.
        this.visible.setValue(preferences.getBoolean("frag_visible_home_user_catalogs"));
    }
}
