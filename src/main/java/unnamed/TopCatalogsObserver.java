/*
 * Forwards each top catalogs list unchanged into the mediator. setValue must run on the main
 * thread, which is where LiveData delivers to observers.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Passes the stored top catalogs on to the exposed list.
 */
public final class TopCatalogsObserver implements Observer<List<CatalogWithRadios>> {
    public final MediatorLiveData<List<CatalogWithRadios>> mediator;

    public TopCatalogsObserver(MediatorLiveData<List<CatalogWithRadios>> mediator) {
        this.mediator = mediator;
    }

    @Override
    public void onChanged(List<CatalogWithRadios> catalogs) {
        mediator.setValue(catalogs);
    }
}
