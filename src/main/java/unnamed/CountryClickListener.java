/*
 * Handles a click by giving haptic feedback and then showing the fragment's playerController
 * through the child fragment manager.
 */
package unnamed;

import android.view.View;

/**
 * Opens the country picker of the top radios row.
 */
public final class CountryClickListener implements View.OnClickListener {
    public final RadiosTopFragment fragment;

    public CountryClickListener(RadiosTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        view.performHapticFeedback(1);
        // The dialog is tagged with CountryPickerDialog's canonical name, so the fragment manager
        // can find it by that tag.
        fragment.playerController.show(fragment.getChildFragmentManager(), CountryPickerDialog.class.getCanonicalName());
    }
}
