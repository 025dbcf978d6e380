package unnamed;

import com.ralvitia.android.dao.AppDatabase;
import com.ralvitia.android.fragment.RadiosSelectorFragment;

/**
 * Stores the country picked on the radio selector (the same current country as the explore screen); CountryChangeObserver then loads its radios.
 */
public final class SelectorCountryCallback implements CountryPickerDialog.Callback {
    public final RadiosSelectorFragment fragment;

    public SelectorCountryCallback(RadiosSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCountrySelected(Country country) {
        CountryRepository repository = fragment.countryModel.countryRepository;
        AppDatabase.executorService.execute(() -> {
            // Cleared before setting so only one country is current; both steps run in this order
            // on the executor.
            repository.countryDao.clearCurrent();
            repository.countryDao.setCurrent(country.code);
        });
    }
}
