/*
 * Background work that lowers a stored coin balance by one for each whole minute elapsed, then
 * schedules itself again one minute later, forming a repeating chain. On a run with no stored
 * entry it creates one with id 1, the starting balance and the current date. Otherwise it
 * subtracts the elapsed minutes and moves the stored date to now. Each run then prunes finished
 * work records and enqueues the next one-time request.
 */
package com.ralvitia.android.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import unnamed.LogUtil;
import unnamed.Reward;
import unnamed.RewardRepository;

public class RewardWorker extends Worker {

    public final RewardRepository rewardStore;

    public RewardWorker(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams,
            RewardRepository rewardStore) {
        super(context, workerParams);
        this.rewardStore = rewardStore;
    }

    @NonNull
    @Override
    public Result doWork() {
        // Check every minute
        LogUtil.debug("REWARDED ADS", this.getId() + " Starting work for checking coins ...");

        // Reads and writes go through the DAO synchronously here, which works because a Worker's
        // doWork runs on a background thread.
        var rewardData = rewardStore.rewardDao.getRewardEntry();

        if (rewardData == null) {
            LogUtil.debug("REWARDED ADS", "Initial rewards : ", 120 /** 2 Hours * 60 MIN */);
            rewardData = new Reward();
            rewardData.id = 1;
            rewardData.coins = 120 /** 2 Hours * 60 MIN */;
            rewardData.date = new Date();

            rewardStore.rewardDao.createRewardEntry(rewardData);
        }
        else {
            var fromDate = rewardData.date;
            var currentDate = new Date();

            // Offset it back to seconds
            long diff = currentDate.getTime() - fromDate.getTime();
            // Worked example: 150,000 ms elapsed converts to 150 s, then to 2 minutes, and integer
            // division drops the leftover 30 s.
            int minDiff = (int) (TimeUnit.SECONDS.convert(diff, TimeUnit.MILLISECONDS) / 60);

            // Under a minute leaves the stored date alone, so those seconds keep adding up until
            // the next run. Once a minute has passed the date is reset, and any sub-minute
            // remainder is dropped.
            if (minDiff > 0) {
                // Clamped at zero: 5 coins with 8 minutes elapsed gives 0, not -3.
                int updatedCoins = Math.max(0, rewardData.coins - minDiff);
                LogUtil.debug("REWARDED ADS", "Updating coins from ", rewardData.coins, " to ", updatedCoins);

                rewardData.coins = updatedCoins;
                rewardData.date = new Date();
                rewardStore.rewardDao.updateRewardEntry(rewardData);
            }
        }
        WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(RewardWorker.class);
        requestBuilder.setInitialDelay(1L, TimeUnit.MINUTES);
        WorkRequest updateRewardRequest = requestBuilder.build();

        WorkManager workManager = WorkManager.getInstance(getApplicationContext());
        // pruneWork removes records of finished work before the next one-time request is queued.
        workManager.pruneWork();

        workManager.enqueue(updateRewardRequest);

        LogUtil.debug("REWARDED ADS", this.getId() + " Work for checking coins finished");

        return Result.success();
    }
}
