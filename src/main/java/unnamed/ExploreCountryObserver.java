package unnamed;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.ralvitia.android.MainApplication;
import com.ralvitia.android.fragment.ExploreFragment;

import java.util.List;

/**
 * Shows the chosen country on the explore screen's card and loads that country's radios into the
 * listed media items.
 */
public final class ExploreCountryObserver implements Observer<Country> {
    public final ExploreFragment fragment;

    public ExploreCountryObserver(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each new country replaces the card's name and logo and reloads the list.
     */
    @Override
    public final void onChanged(Country country) {
        // Until a country is chosen the card keeps its prompt and the list stays as it is.
        if (country == null) return;
        fragment.countryName.setText(country.name);
        // Scoped to the logo view, so the request follows the lifecycle of the screen that holds
        // it.
        Glide.with(fragment.countryLogo)
                .applyDefaultRequestOptions(MainApplication.defaultRequestOptions)
                .load(country.logo)
                .into(fragment.countryLogo);
        // The country's radios come from the directory and become the listed media items.
        new LoadCountryPlaylistTask(fragment.requireContext(), new ActionCallback<List<RadioItem>>() {
            @Override
            public void onResult(List<RadioItem> radios) {
                // setValue only works on the main thread, so onResult must be delivered there.
                fragment.playerViewModel.mediaItems.setValue(radios);
            }
        }).execute(country.id);
    }
}
