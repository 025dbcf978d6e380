/*
 * On click, gives haptic feedback and shows the fragment's country picker dialog through the
 * parent fragment manager, tagged with the dialog's canonical class name.
 */
package unnamed;

import android.view.View;

import com.ralvitia.android.fragment.ExploreFragment;

import java.util.Objects;

public final class ExploreCountryClickListener implements View.OnClickListener {
    public final ExploreFragment fragment;

    @Override
    public final void onClick(View view) {
        ExploreFragment exploreFragment = this.fragment;
        Objects.requireNonNull(exploreFragment);
        view.performHapticFeedback(1);
        // The dialog is created once and cached on the fragment, so later clicks show the same
        // instance with its ExploreSelectionCallback.
        if (exploreFragment.countryHolder == null) {
            exploreFragment.countryHolder = CountryPickerDialog.create(new ExploreSelectionCallback(exploreFragment));
        }
        exploreFragment.countryHolder.show(exploreFragment.getParentFragmentManager(), CountryPickerDialog.class.getCanonicalName());
    }

    public ExploreCountryClickListener(ExploreFragment exploreFragment) {
        this.fragment = exploreFragment;
    }
}
