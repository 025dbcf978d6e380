package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The countries: the Country table, the three selected countries and the state of the country
 * load (CountriesLoadTask) shown at startup.
 */
public final class CountryRepository {
    public final Context context;
    /**
     * Assigned after construction. getCountry needs countryDao set first.
     */
    public CountryDao countryDao;
    public SearchRepository searchRepository;
    public PreferencesRepository preferencesRepository;
    /**
     * Number of countries the last load brought in.
     */
    public final MutableLiveData<Integer> radioData = new MutableLiveData<>();
    /**
     * Load status: 0 running, 1 done, -1 failed.
     */
    public final MutableLiveData<Integer> statusData = new MutableLiveData<>();
    /**
     * Load progress, 0 to 100.
     */
    public final MutableLiveData<Integer> progressData = new MutableLiveData<>();

    public CountryRepository(Context context) {
        this.context = context;
    }

    /**
     * 1 is the current country (explore, selector), 2 the one for the top catalogs, 3 the one for
     * the top radios.
     */
    public LiveData<Country> getCountry(int which) {
        // Any value other than 2 or 3, including 1 and unknown values, gives the current country.
        switch (which) {
            case 2:
                return countryDao.observeCurrentForTopCatalogs();
            case 3:
                return countryDao.observeCurrentForTopStations();
            default:
                return countryDao.observeCurrent();
        }
    }
}
