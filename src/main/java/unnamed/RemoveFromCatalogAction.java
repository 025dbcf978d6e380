package unnamed;

import com.ralvitia.android.R;
import com.ralvitia.android.activity.HomeActivity;

/**
 * Removes one radio from one catalog on the database executor: the catalog keeps the join rows of
 * its other radios. The user is told on the main thread.
 */
public final class RemoveFromCatalogAction implements Runnable {
    public final HomeActivity activity;
    public final CatalogRepository repository;
    public final int catalogId;
    public final RadioItem radio;

    public RemoveFromCatalogAction(HomeActivity activity, CatalogRepository repository, int catalogId, RadioItem radio) {
        this.activity = activity;
        this.repository = repository;
        this.catalogId = catalogId;
        this.radio = radio;
    }

    @Override
    public void run() {
        // The delete is keyed by both ids, so only this catalog's link to this radio is removed.
        repository.joinCatalogRadioDao.delete(catalogId, radio.radioId);
        // The snackbar touches views, so it is posted to the main thread; the radio's name is read
        // as HTML there.
        activity.runOnUiThread(() -> ResourceUtil.showSnackbar(activity.snackbarContainer,
                activity.getString(R.string.info_radio_removed_from_catalog, radio.name)));
    }
}
