package unnamed;

import java.util.List;

/**
 * Loads the countries from the radio directory into the Country table and makes the first one
 * current wherever no country is chosen yet. Status, progress and the number of countries go to
 * the repository's live data; an unreachable directory ends with status -1.
 */
public final class CountriesLoadTask implements Runnable {
    public final CountryRepository repository;

    public CountriesLoadTask(CountryRepository repository) {
        this.repository = repository;
    }

    @Override
    public void run() {
        // postValue because this runs on a background thread; status 0 and progress 0 mark a load
        // in progress.
        repository.statusData.postValue(0);
        repository.progressData.postValue(0);
        List<Country> countries;
        try {
            countries = new DirectoryClient(repository.context).getCountries();
        } catch (Exception e) {
            LogUtil.debug("CountriesLoadTask", "Loading the countries failed: ", e);
            repository.statusData.postValue(-1);
            return;
        }
        // Half way once the download succeeds; the rest covers inserts and flag checks.
        repository.progressData.postValue(50);
        CountryDao countryDao = repository.countryDao;
        // Countries already stored keep their row, and with it their selection flags.
        countryDao.insertAll(countries);
        // An empty list stores nothing and leaves all three flags untouched.
        if (!countries.isEmpty()) {
            String code = countries.get(0).code;
            // A flag is set only when no row holds it, so a country already chosen survives every
            // reload.
            if (countryDao.countCurrent() == 0) {
                countryDao.setCurrent(code);
            }
            if (countryDao.countCurrentForTopCatalogs() == 0) {
                countryDao.setCurrentForTopCatalogs(code);
            }
            if (countryDao.countCurrentForTopStations() == 0) {
                countryDao.setCurrentForTopStations(code);
            }
        }
        repository.radioData.postValue(countries.size());
        repository.progressData.postValue(100);
        repository.statusData.postValue(1);
    }
}
