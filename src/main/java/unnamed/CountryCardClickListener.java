package unnamed;

import android.view.View;

import com.ralvitia.android.fragment.RadiosSelectorFragment;

/**
 * Opens the country picker of the radio selector.
 */
public final class CountryCardClickListener implements View.OnClickListener {
    public final RadiosSelectorFragment fragment;

    public CountryCardClickListener(RadiosSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        view.performHapticFeedback(1);
        // Built once and kept on the fragment, like the explore screen's picker.
        if (fragment.countryPicker == null) {
            fragment.countryPicker = CountryPickerDialog.create(new SelectorCountryCallback(fragment));
        }
        // Shown through the parent fragment manager, while the top radios row uses its child
        // manager; the tag is the dialog's class name.
        fragment.countryPicker.show(fragment.getParentFragmentManager(), CountryPickerDialog.class.getCanonicalName());
    }
}
