package com.ralvitia.android.viewmodel;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;

import unnamed.Reward;
import unnamed.RewardRepository;
import androidx.lifecycle.ViewModel;

/**
 * Holds the reward stream from the reward repository for the screen's lifetime.
 */
@SuppressLint("FieldCanBeLocal")
public class AdsRewardsViewModel extends ViewModel {
    public final RewardRepository repository;
    public final LiveData<Reward> rewards;

    public AdsRewardsViewModel(RewardRepository rewardRepository) {
        this.repository = rewardRepository;
        // The stream is fetched once, in the constructor.
        rewards = repository.rewardDao.getRewards();
    }
}
