/*
 * On click, gives haptic feedback and calls the fragment helper's show with the child fragment
 * manager and a tag.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

public final class TopCatalogsCountryClickListener implements View.OnClickListener {
    public final CatalogsTopFragment fragment;

    public TopCatalogsCountryClickListener(CatalogsTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CatalogsTopFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        v.performHapticFeedback(1);
        // Using the canonical class name as the tag gives one fixed string for this dialog type.
        fragment.catalogsFragmentHelper.show(fragment.getChildFragmentManager(),
                CountryPickerDialog.class.getCanonicalName());
    }
}
