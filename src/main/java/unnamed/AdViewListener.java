package unnamed;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Logs a banner ad that fails to load; the card stays in place.
 */
public final class AdViewListener extends AdListener {

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only logged; no retry, and the other callbacks keep AdListener's empty defaults.
        Log.d("ADS", "The banner Ad failed to load: " + error.getMessage());
    }
}
