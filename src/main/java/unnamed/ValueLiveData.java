package unnamed;

import androidx.lifecycle.LiveData;

/**
 * LiveData whose setValue bumps the version and dispatches directly.
 */
public class ValueLiveData<T> extends LiveData<T> {

    public ValueLiveData() {
        super();
    }

    public ValueLiveData(T value) {
        super(value);
    }


    @Override
    public void setValue(T value) {
        // Throws unless called on the main thread.
        // The version increase makes observers see the value as new, even when it is equal.
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
