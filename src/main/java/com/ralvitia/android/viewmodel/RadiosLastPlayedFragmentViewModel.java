/*
 * Backs the last played section with a visibility flag kept in preferences; setVisible writes the
 * flag and republishes the value read back.
 */
package com.ralvitia.android.viewmodel;

import unnamed.LastPlayedRepository;
import unnamed.PreferencesRepository;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class RadiosLastPlayedFragmentViewModel extends ViewModel {

    public final PreferencesRepository preferences;
    public final LastPlayedRepository lastPlayedRepository;
    public MutableLiveData<Boolean> visible;

    public RadiosLastPlayedFragmentViewModel(PreferencesRepository preferences, LastPlayedRepository lastPlayedRepository) {
        this.preferences = preferences;
        this.lastPlayedRepository = lastPlayedRepository;
        this.visible = new MutableLiveData<>();
        this.visible.setValue(this.preferences.getBoolean("frag_visible_home_last_played"));
        // The last played LiveData is requested but not stored, so this class exposes no list to
        // observe.
        this.lastPlayedRepository.getLastPlayed();
    }

    public void setVisible(boolean value) {
        this.preferences.putBoolean("frag_visible_home_last_played", value);
        this.visible.setValue(this.preferences.getBoolean("frag_visible_home_last_played"));
    }

}
