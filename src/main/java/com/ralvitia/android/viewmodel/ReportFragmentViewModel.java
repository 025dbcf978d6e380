package com.ralvitia.android.viewmodel;

import androidx.lifecycle.LiveData;

import unnamed.FavoritesRepository;
import unnamed.RadioItem;
import androidx.lifecycle.ViewModel;

/**
 * Exposes a radio item for reporting; report stays null until something assigns it.
 */
public class ReportFragmentViewModel extends ViewModel {

    public LiveData<RadioItem> report;

    public final FavoritesRepository repository;

    public ReportFragmentViewModel(FavoritesRepository repository){
        this.repository = repository;
    }
}
