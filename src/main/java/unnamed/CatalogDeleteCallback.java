/*
 * After a catalog is deleted, shows a snackbar on the host activity that names the catalog in
 * bold, then pops the fragment's navigation back stack on the UI thread. Failures go to the
 * interface's default handling.
 */
package unnamed;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ralvitia.android.R;
import com.ralvitia.android.activity.HomeActivity;
import com.ralvitia.android.fragment.CatalogFragment;

public class CatalogDeleteCallback implements ActionCallback {

    public final CatalogFragment fragment;

    @Override
    public void onDeleteSuccess(Object object) {
        // The result object must be a Catalog and the fragment must still be attached to a
        // HomeActivity; otherwise the cast or requireActivity throws.
        Catalog deletedCatalog = (Catalog) object;
        final String message = fragment.getString(R.string.info_catalog_deletion_success, String.format("<b>%s</b>", deletedCatalog.name));
        ResourceUtil.showSnackbar(((HomeActivity) fragment.requireActivity()).snackbarContainer, message);
        Activity activity = fragment.requireActivity();
        final NavController controller = NavHostFragment.findNavController(fragment);
        activity.runOnUiThread(controller::popBackStack);
    }

    public CatalogDeleteCallback(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure() {
        ActionCallback.super.onFailure();
    }
}
