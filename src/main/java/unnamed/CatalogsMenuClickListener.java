/*
 * Click handler on the libraries' catalogs row that gives haptic feedback and navigates to the
 * full catalogs screen.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralvitia.android.R;
import com.ralvitia.android.fragment.LibrariesFragment;

/**
 * Opens the full catalogs screen from the libraries' catalogs row.
 */
public final class CatalogsMenuClickListener implements View.OnClickListener {
    public final LibrariesFragment fragment;

    public CatalogsMenuClickListener(LibrariesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        view.performHapticFeedback(1);
        // A fixed action with no arguments: the catalogs screen needs no id.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_librariesFragment_to_catalogsFragment);
    }
}
