/*
 * Navigation directions for the catalogs-to-detail action: getActionId names the action, and
 * getArguments packs catalogId into a new Bundle under "catalogId" on each call.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralvitia.android.R;

/**
 * Opens the catalog detail screen; catalogId 0 starts a new catalog.
 */
public class EditCatalogAction implements NavDirections {
    public final int catalogId;

    public EditCatalogAction(int catalogId) {
        this.catalogId = catalogId;
    }

    @Override
    public int getActionId() {
        return R.id.action_catalogsFragment_to_catalogDetailFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("catalogId", catalogId);
        return bundle;
    }
}
