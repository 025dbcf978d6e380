/*
 * Builds the startup screen: it gets the country and main view models, then joins four live data
 * sources into one MediatorLiveData, each with its own observer bound to this activity. Radio data
 * is mapped through RadioDataMapper before its observer sees it. The mediator is observed with
 * this activity's lifecycle, so its sources are subscribed to only while the activity is started.
 */
package com.ralvitia.android.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.ralvitia.android.R;
import com.ralvitia.android.viewmodel.CountryViewModel;
import com.ralvitia.android.viewmodel.MainActivityViewModel;

import unnamed.BaseActivity;
import unnamed.CountriesObserver;
import unnamed.LoadedCountriesObserver;
import unnamed.LogUtil;
import unnamed.ProgressObserver;
import unnamed.RadioDataMapper;
import unnamed.StatusObserver;
import unnamed.StepObserver;

public class MainActivity extends BaseActivity
{
    public static final String logTag = LogUtil.tagFor(MainActivity.class);

    public MainActivityViewModel mainViewModel;

    public CountryViewModel countryViewModel;

    public TextView subTitleView;

    /**
     * Created fresh in each onCreate, so nothing kept in it survives recreation.
     */
    public StringBuilder textBuilder;

    public final MediatorLiveData<Integer> mediator = new MediatorLiveData<Integer>();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        this.countryViewModel = new ViewModelProvider(this).get(CountryViewModel.class);
        this.mainViewModel = new ViewModelProvider(this).get(MainActivityViewModel.class);

        this.subTitleView = findViewById(R.id.subTitle);
        this.textBuilder = new StringBuilder();

        // The sources are added before observe is called, so they are all in place when the
        // mediator first becomes active.
        mediator.addSource(Transformations.map(mainViewModel.repository.radioData, RadioDataMapper.INSTANCE), new LoadedCountriesObserver(this));
        mediator.addSource(countryViewModel.countriesData, new CountriesObserver(this));
        mediator.addSource(countryViewModel.statusData, new StatusObserver(this));
        mediator.addSource(countryViewModel.progressData, new ProgressObserver(this));
        mediator.observe(this, new StepObserver(this));
    }
}
