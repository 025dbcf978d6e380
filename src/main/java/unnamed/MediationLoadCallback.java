package unnamed;

import androidx.annotation.RecentlyNonNull;

/** The callback for ad loading. */
public interface MediationLoadCallback<MediationAdT, MediationAdCallbackT> {
  /** Called when an ad fails to load. */
  void onAdLoadError(@RecentlyNonNull AdLoadError adError);
}
