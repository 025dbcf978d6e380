package unnamed;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.ralvitia.android.MainApplication;
import com.ralvitia.android.R;
import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.viewmodel.RadiosTopFragmentViewModel;

import java.util.Objects;

/**
 * Reacts to country changes on the top radios screen.
 */
public final class TopRadiosCountryObserver implements Observer {
    public final RadiosTopFragment fragment;

    public TopRadiosCountryObserver(RadiosTopFragment frag) {
        this.fragment = frag;
    }

    @Override
    public final void onChanged(Object obj) {
        RadiosTopFragment topfrag = fragment;
        Country country = (Country) obj;
        Objects.requireNonNull(topfrag);
        // Null countries or countries without a name are ignored.
        if (country != null && country.name != null) {
            // Art reloads when the country changes or when the view has no image yet, for example
            // after a view was recreated.
            if (!country.equals(topfrag.uiState) || topfrag.countryButton.getDrawable() == null) {
                RequestManager imb = Glide.with(topfrag.countryButton);
                imb.applyDefaultRequestOptions(MainApplication.defaultRequestOptions);
                imb.load(country.logo).placeholder(R.drawable.default_art).into(topfrag.countryButton);
            }
            // Repeated emissions of the same country do not trigger another load.
            if (!country.equals(topfrag.uiState)) {
                Object[] logArgs = new Object[8];
                logArgs[0] = topfrag.hashCode();
                logArgs[1] = " Observed->countryUpdated ";
                logArgs[2] = " old: ";
                Country oldCountry = topfrag.uiState;
                logArgs[3] = oldCountry != null ? oldCountry.name : "null";
                logArgs[4] = " new: ";
                logArgs[5] = country.name;
                logArgs[6] = topfrag.getClass().getSimpleName();
                logArgs[7] = " - mCountryViewModel.getMCurrentCountryForTopStations()";
                LogUtil.log("*******>", logArgs);
                // Set before the load is queued so that later emissions of this country are
                // treated as duplicates.
                topfrag.uiState = country;
                RadiosTopFragmentViewModel radiosTopFragmentViewModel = topfrag.radiosTopViewModel;
                int countryId = country.id;
                RadiosRepository repo = radiosTopFragmentViewModel.repository;
                Objects.requireNonNull(repo);
                // The load runs on the database executor, away from the observer thread.
                AppDatabase.executorService.execute(new TopRadiosLoadTask(repo, countryId));
            }
        }
    }
}
