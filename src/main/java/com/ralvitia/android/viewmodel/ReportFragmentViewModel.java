/*
 * Holds a ReportRepository and a LiveData slot for a RadioItem report; the constructor sets only
 * the repository and leaves report null.
 */
package com.ralvitia.android.viewmodel;

import androidx.lifecycle.LiveData;

import unnamed.RadioItem;
import unnamed.ReportRepository;
import androidx.lifecycle.ViewModel;

public class ReportFragmentViewModel extends ViewModel {

    public LiveData<RadioItem> report;

    public final ReportRepository repository;

    public ReportFragmentViewModel(ReportRepository repository){
        this.repository = repository;
    }
}
