// Plain stand-in for the Google Mobile Ads SDK public API (not served), for running the app here.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

/** Loads succeed (unless MobileAds.loadFails); show() displays nothing and reports showed, impression, dismissed. */
public class InterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        boolean fails = MobileAds.loadFails;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fails) loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            else loadCallback.onAdLoaded(new InterstitialAd());
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback cb = callback;
        if (cb == null) return;
        // Runs synchronously inside show(), unlike the SDK, where dismissal waits for the user.
        cb.onAdShowedFullScreenContent();
        cb.onAdImpression();
        cb.onAdDismissedFullScreenContent();
    }
}
