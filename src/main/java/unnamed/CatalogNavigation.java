/*
 * Navigation directions from the catalogs list to one catalog, carrying its id as the only
 * argument.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralvitia.android.R;

/**
 * Opens one catalog from the catalogs list.
 */
public class CatalogNavigation implements NavDirections {
    public final int catalogId;

    public CatalogNavigation(int catalogId) {
        this.catalogId = catalogId;
    }

    @Override
    public int getActionId() {
        return R.id.action_catalogsFragment_to_catalogFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination reads its id under this key; the other navigations to a catalog in this
        // code use the same "catalogId" key.
        bundle.putInt("catalogId", catalogId);
        return bundle;
    }
}
