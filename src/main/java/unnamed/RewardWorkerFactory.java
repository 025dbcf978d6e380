/*
 * Builds a RewardWorker from the context and parameters WorkManager passes in, plus the reward
 * repository from the app component.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ralvitia.android.worker.RewardWorker;

/**
 * Creates RewardWorker with the application's reward repository.
 */
public final class RewardWorkerFactory {
    public final AppComponent appComponent;

    public RewardWorkerFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public RewardWorker create(Context context, WorkerParameters parameters) {
        // The provider is asked again on each create call.
        return new RewardWorker(context, parameters, appComponent.rewardRepositoryProvider.get());
    }
}
