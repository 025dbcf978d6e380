/*
 * Handles a mediation ad load failure. It logs the adapter class name with the error code, message
 * and domain. It then reports the failure to the listener three ways: as an adapter error, as code
 * plus message, and as code alone. A RemoteException from any listener call is logged as a
 * warning, and the calls after it are skipped.
 */
package unnamed;

import android.os.RemoteException;

public final class MediationAdFailureHandler
    implements MediationLoadCallback {

    public final MediationAdapterWrapper adapter;
    public final MediationListener callback;

    public MediationAdFailureHandler(MediationAdapterWrapper adapter, MediationListener callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public final void onAdLoadError(AdLoadError adError) {
        try {
            String adapterName = adapter.mediationAdapter.getClass().getCanonicalName();
            int errorCode = adError.code;
            String errorMessage = adError.message;
            String errorDomain = adError.domain;
            // String.valueOf keeps the length sum from throwing: a null name, message or domain
            // counts as the four characters of "null".
            StringBuilder sb = new StringBuilder(87 + String.valueOf(adapterName).length() + String.valueOf(errorMessage).length() + String.valueOf(errorDomain).length());
            sb.append(adapterName).append("failed to loaded mediation ad: ErrorCode = ").append(errorCode).append(". ErrorMessage = ").append(errorMessage).append(". ErrorDomain = ").append(errorDomain);
            AdsLog.error(sb.toString());
            this.callback.onAdFailedToLoad(adError.toAdapterError());
            this.callback.onAdFailedToLoadWithMessage(adError.code, adError.message);
            this.callback.onAdFailedToLoadWithCode(adError.code);
        } catch (RemoteException e) {
            AdsLog.warn("", e);
        }
    }
}
