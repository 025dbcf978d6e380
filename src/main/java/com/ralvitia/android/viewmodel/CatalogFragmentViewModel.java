/*
 * Keeps the catalog repository for a catalog screen; catalogId and the catalog LiveData are
 * public, start null and are never set here, so callers must assign them before observing.
 */
package com.ralvitia.android.viewmodel;

import androidx.lifecycle.LiveData;

import unnamed.CatalogRepository;
import unnamed.CatalogWithRadios;
import unnamed.LogUtil;
import androidx.lifecycle.ViewModel;

public class CatalogFragmentViewModel extends ViewModel {
    public final static String TAG = LogUtil.tagFor(CatalogFragmentViewModel.class);

    public final CatalogRepository catalogRepository;
    public Integer catalogId;
    public LiveData<CatalogWithRadios> catalog;

    public CatalogFragmentViewModel(CatalogRepository catalogRepository) {
        this.catalogRepository = catalogRepository;
    }
}
