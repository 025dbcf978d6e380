/*
 * Click handler on the colour button of a user catalog's home row: gives haptic feedback and opens
 * that catalog's screen.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralvitia.android.R;

/**
 * The colour button of a user catalog's home row opens that catalog.
 */
public final class ColorClickListener implements View.OnClickListener {
    public final CatalogRadiosFragment fragment;

    public ColorClickListener(CatalogRadiosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        view.performHapticFeedback(1);
        Bundle arguments = new Bundle();
        // The fragment's catalogId goes under "catalogId", the key the catalog screen's other
        // navigations use.
        arguments.putInt("catalogId", fragment.catalogId);
        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_catalogFragment, arguments);
    }
}
