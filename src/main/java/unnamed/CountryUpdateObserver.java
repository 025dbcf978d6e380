package unnamed;

import com.ralvitia.android.MainApplication;
import com.ralvitia.android.R;
import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.viewmodel.CatalogsTopFragmentViewModel;

public final class CountryUpdateObserver implements ValueObserver {
    public final CatalogsTopFragment fragment;

    public CountryUpdateObserver(CatalogsTopFragment f) {
        fragment = f;
    }

    /**
     * Null states and states without a title are ignored.
     */
    @Override
    public final void onChanged(Object value) {
        RadiosUiState state = (RadiosUiState) value;
        if (state != null && state.title != null) {

            // The image also loads when the state is unchanged but the button still has no
            // drawable.
            if (!state.equals(fragment.viewModelState) || fragment.menuButton.getDrawable() == null) {
                ImageRequestBuilder builder = ImageLoader.forView(fragment.menuButton);
                builder.applyOptions(MainApplication.defaultRequestOptions);
                ImageRequestWithPlaceholder r = builder.load(state.imageUrl).placeholder(R.drawable.default_art);
                r.into(fragment.menuButton);
            }

            // On a real change, the new state is stored before the repository work is queued, so a
            // repeat of the same state is skipped. The work runs on the database executor, not the
            // calling thread.
            if (!state.equals(fragment.viewModelState)) {
                LogUtil.log(
                        "*******>", fragment.hashCode(), " Observed->countryUpdated ",
                        " old: ", fragment.viewModelState != null ? fragment.viewModelState.toString() : "null",
                        " new: ", state.toString(),
                        StringUtil.newBuilder(" ").append(fragment.getClass().getSimpleName()).toString(),
                        " - mCountryViewModel.getMCurrentCountryForTopCatalogs()"
                );
                fragment.viewModelState = state;
                CatalogsTopFragmentViewModel viewModel = fragment.catalogsTopViewModel;
                CatalogsRepository repository = viewModel.repository;
                AppDatabase.databaseExecutor.execute(new CountryUpdateTask(repository, state.id));
            }
        }
    }
}
