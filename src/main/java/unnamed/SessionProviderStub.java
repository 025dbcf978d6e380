/*
 * Binder stub that answers session-provider calls by transaction code and delegates them to a
 * CastSessionProvider.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

public final class SessionProviderStub extends BinderStub implements IInterface {
    public final CastSessionProvider provider;

    public SessionProviderStub(CastSessionProvider sessionProvider) {
        super("com.google.android.gms.cast.framework.ISessionProvider");
        this.provider = sessionProvider;
    }

    @Override
    public final boolean matchInterface(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Code 1 reads a session name and replies with that session's wrapper or null. Code 2
        // replies 1 or 0 for connection state, code 3 replies the provider's session id, and code
        // 4 replies a fixed integer. Any other code returns false, so this method does not handle
        // the transaction.
        switch (i) {
            case 1:
                String sessionName = parcel.readString();
                SessionInfo session = this.provider.getSession(sessionName);
                // The no-exception header is written before each payload because the caller reads
                // it first.
                parcel2.writeNoException();
                ParcelUtils.writeWrapper(parcel2, session == null ? null : session.getWrapper());
                return true;
            case 2:
                int isConnected = this.provider.isConnected() ? 1 : 0;
                parcel2.writeNoException();
                int flags = ParcelUtils.DEFAULT_FLAGS;
                parcel2.writeInt(isConnected);
                return true;
            case 3:
                String str = this.provider.sessionId;
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            case 4:
                parcel2.writeNoException();
                parcel2.writeInt(12451000);
                return true;
            default:
                return false;
        }
    }
}
