/*
 * Exposes two pieces of state: whether the top-radios section is shown, backed by a stored boolean
 * preference, and the top radios read live from the repository's DAO. setTopRadiosVisible writes
 * the preference first and then posts the value read back from storage, so the LiveData reflects
 * what was stored rather than the argument.
 */
package com.ralvitia.android.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.List;

import unnamed.PreferencesRepository;
import unnamed.RadioItem;
import unnamed.RadiosRepository;
import unnamed.TopRadioMapper;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the {@link RadioItem}'s and whether the top radios section is visible.
 */
public class RadiosTopFragmentViewModel extends ViewModel {
    
    public final RadiosRepository repository;
    public final PreferencesRepository preferences;
    public final MutableLiveData<Boolean> topRadiosVisible;
    public final LiveData<List<RadioItem>> topRadios;

    public RadiosTopFragmentViewModel(
            PreferencesRepository preferences,
            RadiosRepository repository) {
        this.repository = repository;
        this.preferences = preferences;
        this.topRadiosVisible = new MutableLiveData<>();

        // postValue hands the value to the main thread later, so topRadiosVisible can still be
        // unset right after the constructor returns.
        this.topRadiosVisible.postValue(preferences
                .getBoolean("frag_visible_home_top_radios"));
        // Each emission of the data source is mapped to RadioItem items through TopRadioMapper.
        this.topRadios = Transformations.map(repository
                .topRadioDao
                .getTopRadiosLive(), TopRadioMapper.INSTANCE);
    }

    public void setTopRadiosVisible(boolean value) {
        preferences.putBoolean("frag_visible_home_top_radios", value);
        topRadiosVisible.postValue(preferences.getBoolean("frag_visible_home_top_radios"));
    }
}
