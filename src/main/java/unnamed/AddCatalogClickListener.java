/*
 * Click handler for the libraries screen: each tap gives haptic feedback, then navigates to
 * catalog detail with a new argument bundle that holds only the catalog id.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralvitia.android.R;
import com.ralvitia.android.fragment.CatalogDetailFragment;
import com.ralvitia.android.fragment.LibrariesFragment;

/**
 * Opens the detail screen for a new catalog (catalogId 0) from the libraries' empty catalogs card.
 */
public final class AddCatalogClickListener implements View.OnClickListener {
    public final LibrariesFragment fragment;

    public AddCatalogClickListener(LibrariesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        view.performHapticFeedback(1);
        Bundle args = new Bundle();
        args.putInt("catalogId", CatalogDetailFragment.NO_ID);
        // findNavController looks up the NavHostFragment hosting the libraries fragment, so the
        // click works only while that fragment is attached.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_librariesFragment_to_catalogDetailFragment, args);
    }
}
