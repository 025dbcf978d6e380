package com.ralvitia.android.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.List;

import unnamed.ContextRepository;
import unnamed.LiveDataMapping;
import unnamed.RadiosRepository;
import unnamed.TopRadio;
import unnamed.TopRadioMapper;
import unnamed.ValueLiveData;
import unnamed.ViewModelEntry;

/**
 * Holds the {@link TopRadio}'s and whether the top radios section is visible.
 */
public class RadiosTopFragmentViewModel extends ViewModelEntry {
    
    public final RadiosRepository repository;
    public final ContextRepository preferences;
    public final ValueLiveData<Boolean> topRadiosVisible;
    public final LiveData<List<TopRadio>> topRadios;

    public RadiosTopFragmentViewModel(
            ContextRepository preferences,
            RadiosRepository repository) {
        this.repository = repository;
        this.preferences = preferences;
        this.topRadiosVisible = new ValueLiveData<>();

        // Starts from the stored preference so visibility survives restarts.
        this.topRadiosVisible.postValue(preferences
                .getBoolean("frag_visible_home_top_radios"));
        // Each emission of the data source is mapped to TopRadio items through TopRadioMapper.
        this.topRadios = LiveDataMapping.map(repository
                .dataSource
                .getAll(), TopRadioMapper.INSTANCE);
    }

    /**
     * Persists first, then posts the value read back from preferences, so the live value matches
     * what was stored.
     */
    public void setTopRadiosVisible(boolean value) {
        preferences.putBoolean("frag_visible_home_top_radios", value);
        topRadiosVisible.postValue(preferences.getBoolean("frag_visible_home_top_radios"));
    }
}
