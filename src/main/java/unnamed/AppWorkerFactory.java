package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

/**
 * WorkManager's worker factory: maps a worker class name to the factory that builds it with its
 * dependencies. For any other class it returns null, so WorkManager falls back to reflection.
 */
public final class AppWorkerFactory extends WorkerFactory {
    public final Map<String, Provider<RewardWorkerFactory>> workerFactories;

    public AppWorkerFactory(Map<String, Provider<RewardWorkerFactory>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName,
            WorkerParameters workerParameters) {
        // Keyed by the fully qualified worker class name that WorkManager passes in.
        Provider<RewardWorkerFactory> factoryProvider = workerFactories.get(workerClassName);
        if (factoryProvider == null) {
            return null;
        }
        // Each call asks the provider anew, so it returns a new factory unless the binding is
        // scoped.
        return factoryProvider.get().create(appContext, workerParameters);
    }
}
