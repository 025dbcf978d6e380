// Plain stand-in for the Google Mobile Ads SDK public API (not served), for running the app here.
package com.google.android.gms.ads.initialization;

/**
 * Has no getAdapterStatusMap, unlike the SDK.
 */
public interface InitializationStatus {
}
