/*
 * Binder proxy that forwards app-open ad load callbacks to a remote object. Each method takes a
 * Parcel from obtainParcel, writes its single argument and hands it to sendTransaction with a
 * fixed code: 1 for a loaded ad written as a binder, 2 for an integer error code, 3 for an error
 * parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class AppOpenAdLoadCallbackProxy extends BaseBinderProxy implements AppOpenAdLoadCallback {
    public AppOpenAdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    }

    @Override // unnamed.AppOpenAdLoadCallback
    public final void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeBinder(parcel, appOpenAd);
        // The codes 1 to 3 must match the receiving side's numbering; reordering them would route
        // calls to the wrong method.
        sendTransaction(1, parcel);
    }

    @Override // unnamed.AppOpenAdLoadCallback
    public final void onAdFailedToLoad(int i) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(i);
        sendTransaction(2, parcel);
    }

    @Override // unnamed.AppOpenAdLoadCallback
    public final void onAdFailedToLoadAdapter(AdErrorParcel error) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeParcelable(parcel, error);
        sendTransaction(3, parcel);
    }
}
