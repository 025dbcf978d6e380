package com.ralvitia.android.viewmodel;

import androidx.lifecycle.LiveData;

import unnamed.FavoritesRepository;
import unnamed.RadioItem;
import unnamed.ViewModelEntry;

/**
 * Exposes a radio item for reporting; report stays null until something assigns it.
 */
public class ReportFragmentViewModel extends ViewModelEntry {

    public LiveData<RadioItem> report;

    public final FavoritesRepository repository;

    public ReportFragmentViewModel(FavoritesRepository repository){
        this.repository = repository;
    }
}
