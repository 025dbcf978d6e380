/*
 * Empty-state counterpart of the catalog screen's add button with identical navigation: haptic
 * feedback, the adapter's current list copied into a bundle, then the radio selector.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralvitia.android.R;
import com.ralvitia.android.fragment.CatalogFragment;

import java.util.ArrayList;

/**
 * Opens the radio selector with the catalog's radios as the starting selection.
 */
public final class AddNewWhenEmptyClickListener implements View.OnClickListener {
    public final CatalogFragment fragment;

    public AddNewWhenEmptyClickListener(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        view.performHapticFeedback(1);
        Bundle args = new Bundle();
        // While the catalog is empty the copied list is empty too, so the selector opens with
        // nothing preselected.
        args.putSerializable("selectionList", new ArrayList<RadioItem>(fragment.adapter.differ.getCurrentList()));
        NavHostFragment.findNavController(fragment).navigate(R.id.action_catalogFragment_to_radiosSelectorFragment, args);
    }
}
