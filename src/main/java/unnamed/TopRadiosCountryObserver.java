/*
 * Reacts to the selected country for the top-stations fragment. It refreshes the country button
 * image and, when the country actually changes, stores the new country and queues a background
 * load of that country's top radios.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.ralvitia.android.MainApplication;
import com.ralvitia.android.R;
import com.ralvitia.android.dao.AppDatabase;

public final class TopRadiosCountryObserver implements Observer<Country> {
    public final RadiosTopFragment fragment;

    public TopRadiosCountryObserver(RadiosTopFragment frag) {
        this.fragment = frag;
    }

    @Override
    public final void onChanged(Country country) {
        RadiosTopFragment topfrag = fragment;
        // Null countries and countries without a name are ignored completely.
        if (country != null && country.name != null) {
            // The image reloads when the country changes or when the button has no drawable yet,
            // so an unchanged country still gets its icon if the button is empty.
            if (!country.equals(topfrag.uiState) || topfrag.countryButton.getDrawable() == null) {
                RequestManager imb = Glide.with(topfrag.countryButton);
                imb.applyDefaultRequestOptions(MainApplication.defaultRequestOptions);
                imb.load(country.logo).placeholder(R.drawable.default_art).into(topfrag.countryButton);
            }
            if (!country.equals(topfrag.uiState)) {
                LogUtil.log("*******>", topfrag.hashCode(), " Observed->countryUpdated ", " old: ",
                        topfrag.uiState != null ? topfrag.uiState.name : "null", " new: ", country.name,
                        topfrag.getClass().getSimpleName(), " - mCountryViewModel.getMCurrentCountryForTopStations()");
                // uiState is updated before the load is queued, so a repeated notification for the
                // same country fails the equals check and queues no second load.
                topfrag.uiState = country;
                AppDatabase.executorService.execute(new TopRadiosLoadTask(topfrag.radiosTopViewModel.repository, country.id));
            }
        }
    }
}
