package unnamed;

import androidx.lifecycle.Observer;

import com.ralvitia.android.fragment.CatalogsFragment;

import java.util.List;

/**
 * Shows the user catalogs, each with its radios, in their saved order.
 */
public final class CatalogsObserver implements Observer<List<CatalogWithRadios>> {
    public final CatalogsFragment fragment;

    public CatalogsObserver(CatalogsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<CatalogWithRadios> catalogs) {
        // Shown in the order received; nothing is sorted here, so the source query decides the
        // order.
        fragment.adapter.submitList(catalogs);
    }
}
