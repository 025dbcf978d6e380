// Plain stand-in for the Google Mobile Ads SDK public API (not served), for running the app here.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Loads succeed (unless MobileAds.loadFails); show() reports showed, impression, the reward, dismissed. */
public class RewardedAd {
    /** The amount every ad unit rewards (type "coins"). */
    public static int rewardAmount = 60;

    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        boolean fails = MobileAds.loadFails;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fails) loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            else loadCallback.onAdLoaded(new RewardedAd());
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        FullScreenContentCallback cb = callback;
        if (cb != null) {
            cb.onAdShowedFullScreenContent();
            cb.onAdImpression();
        }
        int amount = rewardAmount;
        // Granted synchronously, with nothing shown, unlike the SDK, which rewards only once
        // earned.
        listener.onUserEarnedReward(new RewardItem() {
            public int getAmount() { return amount; }
            public String getType() { return "coins"; }
        });
        if (cb != null) cb.onAdDismissedFullScreenContent();
    }
}
