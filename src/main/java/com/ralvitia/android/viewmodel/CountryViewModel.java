package com.ralvitia.android.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.ralvitia.android.dao.AppDatabase;

import java.util.List;

import unnamed.Country;
import unnamed.ReportLoader;
import unnamed.ReportRepository;
import unnamed.ViewModelEntry;

/**
 * Exposes all countries and the countries with ids 1, 2 and 3.
 */
@SuppressLint("FieldCanBeLocal")
public class CountryViewModel extends ViewModelEntry {
    public final ReportRepository countryRepository;

    public final LiveData<List<Country>> countries;
    public final LiveData<Country> countryOne;
    public final LiveData<Country> countryTwo;
    public final LiveData<Country> countryThree;

    public CountryViewModel(ReportRepository countryRepository) {
        this.countryRepository = countryRepository;
        // A country loader is queued on the database executor, so the lists may fill in only after
        // it runs.
        AppDatabase.databaseExecutor.execute(new ReportLoader(countryRepository));
        this.countries = countryRepository.countryDao.getCountries();
        this.countryOne = countryRepository.getCountry(1);
        this.countryTwo = countryRepository.getCountry(2);
        this.countryThree = countryRepository.getCountry(3);
    }

}
