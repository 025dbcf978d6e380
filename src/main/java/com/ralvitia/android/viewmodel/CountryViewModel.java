/*
 * Starts a background country load and exposes the country data as LiveData: the full list from
 * the DAO, the countries the repository returns for 1, 2 and 3, and the repository's status and
 * progress streams.
 */
package com.ralvitia.android.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import com.ralvitia.android.dao.AppDatabase;

import java.util.List;

import unnamed.CountriesLoadTask;
import unnamed.Country;
import unnamed.CountryRepository;
import androidx.lifecycle.ViewModel;

@SuppressLint("FieldCanBeLocal")
public class CountryViewModel extends ViewModel {
    public final CountryRepository countryRepository;

    public final LiveData<List<Country>> countries;
    public final LiveData<Country> countryOne;
    public final LiveData<Country> countryTwo;
    public final LiveData<Country> countryThree;
    public final LiveData<List<Country>> countriesData;
    public final LiveData<Integer> statusData;
    public final LiveData<Integer> progressData;

    public CountryViewModel(CountryRepository countryRepository) {
        this.countryRepository = countryRepository;
        // The load task is queued on the shared database executor before the streams are read, so
        // the constructor does not wait for it.
        AppDatabase.executorService.execute(new CountriesLoadTask(countryRepository));
        this.countries = countryRepository.countryDao.observeAll();
        this.countryOne = countryRepository.getCountry(1);
        this.countryTwo = countryRepository.getCountry(2);
        this.countryThree = countryRepository.getCountry(3);
        // countriesData is the same LiveData object as countries, so both report identical values.
        this.countriesData = countries;
        this.statusData = countryRepository.statusData;
        this.progressData = countryRepository.progressData;
    }

}
