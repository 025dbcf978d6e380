/*
 * Action callback run after the radio has been added to the picked catalog. It closes the catalog
 * selector and shows a snackbar naming both the radio and the catalog.
 */
package unnamed;

import com.ralvitia.android.R;
import com.ralvitia.android.activity.HomeActivity;

/**
 * After the radio is inserted into the picked catalog: closes the selector and says so.
 */
public final class CatalogCallback implements ActionCallback {
    public final HomeCatalogSelectionListener clickHandler;
    public final CatalogWithRadios catalog;

    public CatalogCallback(HomeCatalogSelectionListener clickHandler, CatalogWithRadios catalog) {
        this.clickHandler = clickHandler;
        this.catalog = catalog;
    }

    @Override
    public void onResult(Object result) {
        HomeActivity activity = clickHandler.owner;
        // Dialog and snackbar changes must run on the UI thread, so the work is posted there
        // whatever thread calls onResult.
        activity.runOnUiThread(() -> {
            // Dismisses only a selector that still exists and is attached; otherwise the snackbar
            // is shown on its own.
            if (activity.catalogDialog != null && activity.catalogDialog.isAdded()) {
                activity.catalogDialog.dismiss();
            }
            ResourceUtil.showSnackbar(activity.snackbarContainer,
                    activity.getString(R.string.info_radio_added_to_catalog, clickHandler.radio.name, catalog.catalog.name));
        });
    }
}
