package unnamed;

import com.ralvitia.android.dao.AppDatabase;

/**
 * Stores the country picked for the top catalogs row; the row's TopCatalogsCountryObserver then loads
 * its catalogs.
 */
public final class TopCatalogsCountryCallback implements CountryPickerDialog.Callback {
    public final CatalogsTopFragment fragment;

    public TopCatalogsCountryCallback(CatalogsTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCountrySelected(Country country) {
        CountryRepository repository = fragment.countryViewModel.countryRepository;
        // Both calls run on the database executor, off the main thread. The clear runs before the
        // new country is set as current.
        AppDatabase.executorService.execute(() -> {
            repository.countryDao.clearTopCatalogs();
            repository.countryDao.setCurrentForTopCatalogs(country.code);
        });
    }
}
