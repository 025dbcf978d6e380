package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ralvitia.android.activity.HomeActivity;

/**
 * An interstitial is shown once: after it is dismissed, or when it cannot be shown, the activity
 * drops it so that its next turn loads a new one.
 */
public final class InterstitialContentCallback extends FullScreenContentCallback {
    /**
     * Owned by this callback so it can clear the activity's ad slot once the ad is finished.
     */
    public final HomeActivity activity;

    public InterstitialContentCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.interstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // A failed show is handled like a dismissal, so that ad is never retried.
        activity.interstitialAd = null;
    }
}
