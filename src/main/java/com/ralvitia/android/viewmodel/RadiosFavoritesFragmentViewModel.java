/*
 * Backs the favorites section with a stored visibility flag, a stored row setting and the favorite
 * radios from the repository. Both setters write to preferences first and then publish the value
 * read back through the preferences repository, so observers see the stored form.
 */
package com.ralvitia.android.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import java.util.List;

import unnamed.FavoritesRepository;
import unnamed.PreferencesRepository;
import androidx.preference.PreferenceManager;
import unnamed.RadioItem;
import unnamed.RowIndexUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class RadiosFavoritesFragmentViewModel extends ViewModel {

    public final PreferencesRepository preferences;
    public final FavoritesRepository favoritesRepository;
    public final MutableLiveData<Boolean> visible;
    public final MutableLiveData<Integer> rowCount;
    public LiveData<List<RadioItem>> favorites;

    public RadiosFavoritesFragmentViewModel(PreferencesRepository preferences, FavoritesRepository favoritesRepository) {
        this.preferences = preferences;
        this.favoritesRepository = favoritesRepository;
        // Passing the value to the MutableLiveData constructor sets it at once, so both streams
        // hold a value before any observer attaches.
        this.visible = new MutableLiveData<>(preferences.getBoolean("frag_visible_home_favorites"));
        this.rowCount = new MutableLiveData<>(preferences.getInt("frag_rows_home_favorites"));
        this.favorites = favoritesRepository.getFavorites();
    }

    public void setVisible(boolean value) {
        this.preferences.putBoolean("frag_visible_home_favorites", value);
        this.visible.setValue(this.preferences.getBoolean("frag_visible_home_favorites"));
    }

    public void setRowCount(final int value) {
        // The stored setting is RowIndexUtil's index plus one, and rowCount carries the value read
        // back rather than the count passed in.
        final int index = RowIndexUtil.toIndex(value) + 1;
        final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this.preferences.context.getApplicationContext()).edit();
        editor.putInt("frag_rows_home_favorites", index);
        editor.apply();
        // notify update
        this.rowCount.setValue(this.preferences.getInt("frag_rows_home_favorites"));
    }
}
