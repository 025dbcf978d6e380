/*
 * Reacts to country changes for the top catalogs screen. It loads the country logo into the
 * fragment's image view with Glide. When the country differs from the last one seen, it logs the
 * change, records it on the fragment, and queues a load of that country's top catalogs on the
 * database executor.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.ralvitia.android.MainApplication;
import com.ralvitia.android.R;
import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.viewmodel.CatalogsTopFragmentViewModel;

public final class TopCatalogsCountryObserver implements Observer<Country> {
    public final CatalogsTopFragment fragment;

    public TopCatalogsCountryObserver(CatalogsTopFragment f) {
        fragment = f;
    }

    @Override
    public final void onChanged(Country state) {
        if (state != null && state.name != null) {

            // The logo is also reloaded when the country is unchanged but the image view currently
            // has no drawable.
            if (!state.equals(fragment.viewModelState) || fragment.country.getDrawable() == null) {
                RequestManager builder = Glide.with(fragment.country);
                builder.applyDefaultRequestOptions(MainApplication.defaultRequestOptions);
                builder.load(state.logo).placeholder(R.drawable.default_art).into(fragment.country);
            }

            if (!state.equals(fragment.viewModelState)) {
                LogUtil.log(
                        "*******>", fragment.hashCode(), " Observed->countryUpdated ",
                        " old: ", fragment.viewModelState != null ? fragment.viewModelState.toString() : "null",
                        " new: ", state.toString(),
                        " " + fragment.getClass().getSimpleName(),
                        " - mCountryViewModel.getMCurrentCountryForTopCatalogs()"
                );
                // Recording the country first means a repeated notification for the same country
                // skips both the log and a second load.
                fragment.viewModelState = state;
                CatalogsTopFragmentViewModel viewModel = fragment.catalogsTopViewModel;
                TopCatalogsRepository repository = viewModel.topRepository;
                // The load runs off the calling thread on the shared database executor and is
                // keyed by the country id.
                AppDatabase.executorService.execute(new TopCatalogsLoadTask(repository, state.id));
            }
        }
    }
}
