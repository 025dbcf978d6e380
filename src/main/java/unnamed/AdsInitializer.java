/*
 * Runs a one-time, gated startup of the ads layer and keeps a concurrent map of per-adapter
 * readiness entries keyed by class name. When the gate passes, initialize starts the real sequence
 * under a lock: request tracking, an RPC init task, a listener on initResult, an app-id lookup and
 * a scheduled timeout, with callbacks run on the background executor. When the gate fails, it
 * marks the core entry ready and completes initResult with false instead. getStatuses hands out
 * copies of the entries rather than the stored ones.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdsInitializer {
    public final AdConfig settings;
    public final Context context;
    public final WeakReference<Context> weakContext;
    public final Executor backgroundExecutor;
    public final ScheduledExecutorService scheduler;
    public final Executor uiExecutor;
    public final RequestTracker requestSettings;
    public final VersionInfo clock;
    public final RpcClient rpcClient;
    /**
     * Wall-clock time from the runtime clock, captured at construction rather than when initialize
     * runs.
     */
    public final long startTime;
    /**
     * Set once startup has begun or been skipped; initialize checks it both outside and inside the
     * lock.
     */
    public boolean initialized = false;
    public boolean started = false;
    public boolean finished = false;
    /**
     * Completed with false on the skipped path; the listener initialize attaches runs on
     * backgroundExecutor.
     */
    public final SettableResult<Boolean> initResult = new SettableResult<>();
    /**
     * Concurrent map so status puts from callbacks and getStatuses can run at the same time; a
     * later put for the same name replaces the earlier entry.
     */
    public final Map<String, AdapterStatusInfo> statuses = new ConcurrentHashMap();
    public boolean enabled = true;

    public AdsInitializer(Executor uiExecutor, Context context, WeakReference<Context> weakContext, Executor backgroundExecutor, AdConfig settings, ScheduledExecutorService scheduler, RequestTracker requestSettings, VersionInfo clock, RpcClient rpcClient) {
        this.settings = settings;
        this.context = context;
        this.weakContext = weakContext;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduler = scheduler;
        this.uiExecutor = uiExecutor;
        this.requestSettings = requestSettings;
        this.clock = clock;
        this.rpcClient = rpcClient;
        this.startTime = AdsRuntime.instance.clock.currentTimeMillis();
        // Seeds the core entry as not ready with latency 0, so it is reported even before
        // initialize runs.
        this.statuses.put("com.google.android.gms.ads.MobileAds", new AdapterStatusInfo("com.google.android.gms.ads.MobileAds", false, 0, ""));
    }

    /**
     * Static form of setStatus; its argument order (name, ready, description, latency) differs
     * from the AdapterStatusInfo constructor's (name, ready, latency, description).
     */
    public static void putStatus(AdsInitializer initializer, String str, boolean z, String str2, int i) {
        initializer.statuses.put(str, new AdapterStatusInfo(str, z, i, str2));
    }

    public final void initialize() {
        // Real startup needs the skip switch off, an APK version at least the minInitVersion flag,
        // and enabled true; e.g. version 10 against a minimum of 12 falls through to the skipped
        // path below.
        if (!AdsSwitches.skipInit.get().booleanValue()) {
            int i = this.clock.apkVersion;
            ConfigFlag<Integer> versionFlag = AdConfigFlags.minInitVersion;
            AdsClient client = AdsClient.instance;
            if (i >= client.flags.get(versionFlag).intValue() && this.enabled) {
                // Double-checked gate: the outer test avoids the lock once started, and the inner
                // one stops a thread that waited on the lock from repeating the startup.
                if (!this.initialized) {
                    synchronized (this) {
                        if (!this.initialized) {
                            this.requestSettings.start();
                            this.rpcClient.runTask(RpcTasks::initialize);
                            // Attached before the app-id lookup and the timeout are set up; the
                            // listener runs on backgroundExecutor.
                            this.initResult.listeners.add(new InitResultListener(this), this.backgroundExecutor);
                            // Set while still holding the lock, so any thread that enters
                            // afterward sees it and returns.
                            this.initialized = true;
                            PendingValue<String> appIdFuture = fetchAppId();
                            // The timeout task fires after initTimeoutSeconds whether or not the
                            // app id has arrived.
                            this.scheduler.schedule(new InitTimeoutTask(this), client.flags.get(AdConfigFlags.initTimeoutSeconds).longValue(), TimeUnit.SECONDS);
                            // Once the app-id value is available, AppIdCallback receives it on the
                            // background executor.
                            appIdFuture.addListener(new ValueCallbackRunner(appIdFuture, new AppIdCallback(this)), this.backgroundExecutor);
                        } else {
                            return;
                        }
                    }
                } else {
                    return;
                }
            }
        }
        // Reached when the gate failed: the core entry is marked ready, initResult gets false, and
        // both flags are set so later calls change nothing.
        if (!this.initialized) {
            this.statuses.put("com.google.android.gms.ads.MobileAds", new AdapterStatusInfo("com.google.android.gms.ads.MobileAds", true, 0, ""));
            this.initResult.set(false);
            this.initialized = true;
            this.started = true;
        }
    }

    /**
     * Synchronized on this, the same lock initialize holds while calling it.
     */
    public final synchronized PendingValue<String> fetchAppId() {
        AdsRuntime runtime = AdsRuntime.instance;
        String appId = ((AppSettingsStore) runtime.settingsSource.get()).current().appId;
        // A non-empty stored app id yields an already-completed value; null or empty means waiting
        // on the settings store.
        if (!TextUtils.isEmpty(appId)) {
            return PendingValues.immediate(appId);
        }
        // This unset result is handed to an AppIdListener registered on the settings store and
        // returned to the caller.
        SettableResult<String> result = new SettableResult<>();
        AppSettings settings = runtime.settingsSource.get();
        ((AppSettingsStore) settings).listeners.add(new AppIdListener(this, result));
        return result;
    }

    /**
     * Builds a fresh list of copies; iterating the concurrent map tolerates puts made meanwhile,
     * and list order follows the map, not insertion.
     */
    public final List<AdapterStatusInfo> getStatuses() {
        ArrayList arrayList = new ArrayList();
        for (String str : this.statuses.keySet()) {
            AdapterStatusInfo status = this.statuses.get(str);
            arrayList.add(new AdapterStatusInfo(str, status.ready, status.latency, status.description));
        }
        return arrayList;
    }

    public final void setStatus(String str, boolean z, String str2, int i) {
        this.statuses.put(str, new AdapterStatusInfo(str, z, i, str2));
    }
}
