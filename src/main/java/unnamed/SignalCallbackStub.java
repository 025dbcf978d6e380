/*
 * Decodes incoming binder transactions for the signal callback interface named in the constructor
 * and routes them to the handler subclass.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class SignalCallbackStub extends TransactionBinder implements SignalCallback {
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 reads and drops two strings, code 2 forwards a failure string, and code 3
        // forwards two strings and a bundle; any other code returns false as unhandled. Reads must
        // follow the parcel's write order.
        if (code != 1) {
            if (code == 2) {
                ((SignalCallbackHandler) this).callback.onFailure(data.readString());
            } else if (code == 3) {
                String first = data.readString();
                String second = data.readString();
                Bundle bundle = ParcelCodec.readParcelable(data, Bundle.CREATOR);
                ((SignalCallbackHandler) this).onSignals(first, second, bundle);
            } else {
                return false;
            }
        } else {
            data.readString();
            data.readString();
        }
        reply.writeNoException();
        return true;
    }

    public SignalCallbackStub() {
        super("com.google.android.gms.ads.internal.signals.ISignalCallback");
    }
}
