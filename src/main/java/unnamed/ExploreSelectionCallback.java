/*
 * Writes the country picked in the dialog as the current one in the database, on the shared
 * database executor rather than the calling thread.
 */
package unnamed;

import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.fragment.ExploreFragment;

/**
 * Stores the country picked on the explore screen; ExploreCountryObserver then reloads its radios.
 */
public final class ExploreSelectionCallback implements CountryPickerDialog.Callback {
    public final ExploreFragment fragment;

    public ExploreSelectionCallback(ExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCountrySelected(Country country) {
        CountryRepository repository = fragment.countryViewModel.countryRepository;
        AppDatabase.executorService.execute(() -> {
            repository.countryDao.clearCurrent();
            // Runs after clearCurrent in the same task, so the previous mark is cleared before the
            // picked code is marked.
            repository.countryDao.setCurrent(country.code);
        });
    }
}
