package unnamed;

import com.ralvitia.android.dao.AppDatabase;

/**
 * Stores the country picked for the top radios row; the row's TopRadiosCountryObserver then loads its
 * radios.
 */
public final class TopRadiosCountryCallback implements CountryPickerDialog.Callback {
    public final RadiosTopFragment fragment;

    public TopRadiosCountryCallback(RadiosTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCountrySelected(Country country) {
        CountryRepository repository = fragment.countryViewModel.countryRepository;
        // Runs on the database executor, off the main thread. The old top stations are cleared
        // before the new country becomes current, in that order.
        AppDatabase.executorService.execute(() -> {
            repository.countryDao.clearTopStations();
            repository.countryDao.setCurrentForTopStations(country.code);
        });
    }
}
