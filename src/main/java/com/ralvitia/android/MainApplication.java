package com.ralvitia.android;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvitia.android.worker.RewardWorker;

import java.util.Objects;

import unnamed.AdFormatType;
import unnamed.AdsInitializationListener;
import unnamed.BaseApplication;
import unnamed.LogUtil;

/**
 * Application entry point that installs secondary dex files, starts ads initialization once per
 * process and schedules the reward work. It also supplies the work manager configuration.
 */
public class MainApplication extends BaseApplication implements Configuration.Provider
{
    public final String logTag = LogUtil.tagFor(this.getClass());

    public static RequestOptions defaultRequestOptions;

    public FirebaseAnalytics firebaseAnalytics;
    public WorkerFactory workerFactory;

    static
    {
        // Built once when the class loads, so every image request that uses these options shares
        // the same placeholder and cache strategy.
        defaultRequestOptions =
                new RequestOptions().placeholder(R.drawable.default_art).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    @Override
    public void attachBaseContext(Context base)
    {
        // The base context must be attached first, since MultiDex.install below reads from it.
        super.attachBaseContext(base);

        // Installs the secondary dex files unless the VM already supports multidex.
        MultiDex.install(this);
    }


    @Override
    public Configuration getWorkManagerConfiguration()
    {
        Configuration.Builder builder = new Configuration.Builder();
        builder.setMinimumLoggingLevel(Log.DEBUG);
        // Workers are built by workerFactory, so it must be set before the work manager
        // first asks for this configuration.
        builder.setWorkerFactory(workerFactory);
        return builder.build();
    }

    public void logAdImpression(AdFormatType adFormat)
    {
        // Analytics failures are logged and never propagated, so showing an ad never fails because
        // of logging. An unset firebaseAnalytics ends up here as a NullPointerException.
        try
        {
            Bundle params = new Bundle();
            // String.valueOf turns a null format into the text "null" rather than throwing.
            params.putString(FirebaseAnalytics.Param.AD_FORMAT, String.valueOf(adFormat));

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, params);
        }
        catch (Exception exception)
        {
            LogUtil.log(logTag, exception.getMessage());
        }
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        AdsInitializationListener listener = new AdsInitializationListener(this);

        // Check if the initialization has started already.
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, listener);

        // Register Work Manager for the radio reward.
        OneTimeWorkRequest rewardRequest = new OneTimeWorkRequest.Builder(RewardWorker.class).build();
        WorkManager workManager = WorkManager.getInstance(this.getApplicationContext());
        Objects.requireNonNull(workManager);
        // Pruning runs on the background executor, so it does not block onCreate.
        workManager.pruneWork();
        // A new one-time reward request is enqueued on every application start.
        workManager.enqueue(rewardRequest);
    }
}
