/*
 * Holds a catalog repository and a weakly held context for a catalog detail screen; catalogId and
 * catalog start null and are never assigned here, so callers must set them before use.
 */
package com.ralvitia.android.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;

import java.lang.ref.WeakReference;

import unnamed.CatalogRepository;
import unnamed.CatalogWithRadios;
import unnamed.LogUtil;
import androidx.lifecycle.ViewModel;

public class CatalogDetailFragmentViewModel extends ViewModel {
    public final static String TAG = LogUtil.tagFor(CatalogDetailFragmentViewModel.class);

    public final CatalogRepository catalogRepository;
    /**
     * The weak reference lets the context be collected while this ViewModel lives on, after which
     * get() returns null.
     */
    public final WeakReference<Context> contextRef;
    public Integer catalogId;
    public LiveData<CatalogWithRadios> catalog;

    public CatalogDetailFragmentViewModel(CatalogRepository catalogRepository, Context context) {
        this.catalogRepository = catalogRepository;
        this.contextRef = new WeakReference<>(context);
    }
}
