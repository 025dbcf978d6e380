package com.ralvitia.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvitia.android.worker.RewardWorker;

import java.io.File;
import java.util.Objects;
import java.util.Set;

import unnamed.AdFormatType;
import unnamed.AdapterRegistry;
import unnamed.AdsClient;
import unnamed.AdsFlag;
import unnamed.AdsFlags;
import unnamed.AdsInitializationListener;
import unnamed.AdsLog;
import unnamed.AdsSettingsManager;
import unnamed.AdsThreads;
import unnamed.AppWorkerFactory;
import unnamed.BaseApplication;
import unnamed.CacheStrategy;
import unnamed.DefaultAdapterCreator;
import unnamed.ImageRequestOptions;
import unnamed.InitializationCompleteNotifier;
import unnamed.InitializationListenerStub;
import unnamed.LogUtil;
import unnamed.MultiDexInstaller;
import unnamed.OneTimeWork;
import unnamed.PendingInitializationStatus;
import unnamed.PruneWorkTask;
import unnamed.WorkManagerConfig;
import unnamed.WorkRequestSpec;
import unnamed.WorkScheduler;
import unnamed.WorkTaskExecutor;
import unnamed.WrappedObject;

/**
 * Application entry point that installs secondary dex files, starts ads initialization once per
 * process and schedules the reward work. It also supplies the work manager configuration.
 */
public class MainApplication extends BaseApplication implements WorkManagerConfig.Provider
{
    public final String logTag = LogUtil.tagFor(this.getClass());

    public static ImageRequestOptions defaultRequestOptions;

    public FirebaseAnalytics firebaseAnalytics;
    public AppWorkerFactory requestConfiguration;

    static
    {
        // Built once when the class loads, so every image request that uses these options shares
        // the same placeholder and cache strategy.
        defaultRequestOptions =
                new ImageRequestOptions().withPlaceholder(R.drawable.default_art).withCacheStrategy(CacheStrategy.DEFAULT_STRATEGY);
    }

    @Override
    public void attachBaseContext(Context base)
    {
        // The base context must be attached first, since getApplicationInfo below reads from it.
        super.attachBaseContext(base);

        // Installs the secondary dex files unless the VM already supports multidex.
        Set<File> installedApks = MultiDexInstaller.installedApks;
        Log.i("MultiDex", "Installing application");
        String message;
        // When the VM loads multidex itself, nothing is installed and only the message is logged.
        if (MultiDexInstaller.vmSupportsMultidex)
        {
            message = "VM has multidex support, MultiDex support library is disabled.";
        }
        else
        {
            try
            {
                ApplicationInfo applicationInfo;
                try
                {
                    applicationInfo = getApplicationInfo();
                }
                catch (RuntimeException exception)
                {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            exception);
                    // A test Context can throw here. That case is treated the same as a missing
                    // ApplicationInfo.
                    applicationInfo = null;
                }
                if (applicationInfo == null)
                {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    // Returns without logging "install done", so the final log line is skipped on
                    // a test Context.
                    return;
                }
                MultiDexInstaller.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir),
                        "secondary-dexes", "", true);
                message = "install done";
            }
            catch (Exception exception)
            {
                Log.e("MultiDex", "MultiDex installation failure", exception);
                // Any install failure aborts application startup instead of running without the
                // secondary classes.
                throw new RuntimeException("MultiDex installation failed (" + exception.getMessage() + ").");
            }
        }
        Log.i("MultiDex", message);
    }


    @Override
    public WorkManagerConfig getWorkManagerConfig()
    {
        WorkManagerConfig.Builder builder = new WorkManagerConfig.Builder();
        builder.minimumLoggingLevel = Log.DEBUG;
        // Workers are built by requestConfiguration, so it must be set before the work manager
        // first asks for this configuration.
        builder.workerFactory = requestConfiguration;
        return new WorkManagerConfig(builder);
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

            firebaseAnalytics.b.b(null, FirebaseAnalytics.Event.AD_IMPRESSION, params, false, true, null);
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
        AdsSettingsManager adMobSettingManager = AdsSettingsManager.getInstance();
        // Under the lock there are three paths. A listener arriving during initialization is
        // queued, one arriving after it is called at once with the status, and only the first
        // caller starts initialization.
        synchronized (adMobSettingManager.lock)
        {
            if (adMobSettingManager.initializing)
            {
                AdsSettingsManager.getInstance().listeners.add(listener);
            }
            else if (adMobSettingManager.initialized)
            {
                listener.onInitializationComplete(adMobSettingManager.getStatus());
            }
            else
            {
                // Set before the setup work, so a later caller in the same process queues its
                // listener instead of initializing again.
                adMobSettingManager.initializing = true;
                AdsSettingsManager.getInstance().listeners.add(listener);
                try
                {
                    if (AdapterRegistry.instance == null)
                    {
                        AdapterRegistry.instance = new AdapterRegistry();
                    }
                    AdapterRegistry.instance.initialize(this, null);

                    adMobSettingManager.connect(this);
                    adMobSettingManager.settingsService.setInitializationListener(new InitializationListenerStub(adMobSettingManager));
                    adMobSettingManager.settingsService.setAdapterCreator(new DefaultAdapterCreator());
                    adMobSettingManager.settingsService.initialize();
                    adMobSettingManager.settingsService.attachWrapper(null, new WrappedObject(null));
                    Objects.requireNonNull(adMobSettingManager.configuration);
                    Objects.requireNonNull(adMobSettingManager.configuration);
                    AdsFlags.load(this);
                    AdsFlag<Boolean> initializationFlag = AdsFlags.initializationEnabled;
                    // With the flag off and a version not ending in "0", the status becomes
                    // pending. The listener is posted to the main handler, so it runs after
                    // onCreate returns rather than inside the lock.
                    if (!AdsClient.instance.flagStore.valueOf(initializationFlag).booleanValue() && !adMobSettingManager.getVersion().endsWith("0"))
                    {
                        AdsLog.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adMobSettingManager.status = new PendingInitializationStatus(adMobSettingManager);
                        AdsThreads.mainHandler.post(new InitializationCompleteNotifier(adMobSettingManager, listener));
                    }
                }
                catch (RemoteException e)
                {
                    // After this failure, initializing stays true, so later listeners are only
                    // queued.
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
                }


            }
        }

        // Register Work Manager for the radio reward.
        WorkRequestSpec rewardRequest = new OneTimeWork.Builder(RewardWorker.class).build();
        WorkScheduler workManager = WorkScheduler.getInstance(this.getApplicationContext());
        Objects.requireNonNull(workManager);
        // Pruning runs on the background executor, so it does not block onCreate.
        PruneWorkTask task = new PruneWorkTask(workManager);
        ((WorkTaskExecutor) workManager.taskExecutor).backgroundExecutor.execute(task);
        WorkScheduler workManagerx = WorkScheduler.getInstance(this.getApplicationContext());
        // A new one-time reward request is enqueued on every application start.
        workManagerx.enqueue(rewardRequest);
    }
}
