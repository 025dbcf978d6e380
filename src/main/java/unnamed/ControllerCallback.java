package unnamed;

import com.ralvitia.android.dao.AppDatabase;

/**
 * Stores the country picked for the top radios row; the row's CountryObserver then loads its
 * radios.
 */
public final class ControllerCallback implements SelectionHelper.Callback {
    public final TopRadiosHost fragment;

    public ControllerCallback(TopRadiosHost fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCountrySelected(Country country) {
        CountryRepository repository = fragment.countryViewModel.countryRepository;
        AppDatabase.executorService.execute(() -> {
            repository.countryDao.clearTopStations();
            repository.countryDao.setCurrentForTopStations(country.code);
        });
    }
}
