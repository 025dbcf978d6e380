/*
 * Keeps radio-selection state for a fragment as LiveData. selectRadio starts a RadiosLoadTask for
 * the selection's radioId, and when the callback delivers a result it publishes the selection and
 * the loaded list together. So observers of selectedRadio and radios see neither change until
 * loading completes. addSelectedRadio adds to a separate list and skips items it already holds.
 */
package com.ralvitia.android.viewmodel;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionCallback;
import unnamed.RadioItem;
import unnamed.RadioSelection;
import unnamed.RadiosLoadTask;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the selected {@link RadioSelection}, the {@link RadioItem}'s loaded for it and a list of
 * added {@link RadioItem}'s.
 */
public class RadiosSelectorFragmentViewModel extends ViewModel {

    /**
     * Held weakly so the ViewModel does not keep the context reachable; get() can return null once
     * it is collected, and selectRadio passes that result straight to the load task.
     */
    public final WeakReference<Context> contextRef;
    public final MutableLiveData<RadioSelection> selectedRadio;
    public final MutableLiveData<List<RadioItem>> radios;
    public final MutableLiveData<List<RadioItem>> selectedRadios;

    public RadiosSelectorFragmentViewModel(Context context) {
        this.contextRef = new WeakReference<>(context);
        this.selectedRadio = new MutableLiveData<>();
        this.radios = new MutableLiveData<>();
        // Starts as an empty list rather than null, so addSelectedRadio can append from the first
        // call.
        this.selectedRadios = new MutableLiveData<>(new ArrayList<>());
    }

    public void selectRadio(RadioSelection selection) {
        new RadiosLoadTask(contextRef.get(), new ActionCallback() {
            @Override
            public void onResult(Object _result) {
                // Unchecked cast: a result that is not a List of RadioItem only fails later, when
                // elements are read as RadioItem.
                List<RadioItem> result = (List<RadioItem>) _result;

                // setValue must run on the main thread, so these two lines depend on onResult
                // being called there.
                selectedRadio.setValue(selection);
                radios.setValue(result);
            }

            @Override
            public void onCancel() {
                ActionCallback.super.onCancel();
            }
        }).execute(selection.radioId);
    }

    public void addSelectedRadio(RadioItem radio) {
        // contains relies on RadioItem.equals to find duplicates. The list is changed in place
        // without setValue, so observers are not notified of the addition.
        if(selectedRadios.getValue() != null &&
                !selectedRadios.getValue().contains(radio)) {
            selectedRadios.getValue().add(radio);
        }
    }
}
