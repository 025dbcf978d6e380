package unnamed;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.ralvitia.android.MainApplication;
import com.ralvitia.android.fragment.RadiosSelectorFragment;

/**
 * Shows the selector's country on its card and loads that country's radios from the directory.
 */
public final class CountryChangeObserver implements Observer<Country> {
    public final RadiosSelectorFragment fragment;

    public CountryChangeObserver(RadiosSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Country country) {
        // Until a country is chosen the card keeps its prompt and the list its starting radios.
        if (country == null) return;
        fragment.countryName.setText(country.name);
        Glide.with(fragment.countryLogo)
                .applyDefaultRequestOptions(MainApplication.defaultRequestOptions)
                .load(country.logo)
                .into(fragment.countryLogo);
        // Radios are chosen by the country's id, not its code, and a fresh selection is sent on
        // every non-null emission.
        fragment.selectorModel.selectRadio(new RadioSelection(country.id));
    }
}
