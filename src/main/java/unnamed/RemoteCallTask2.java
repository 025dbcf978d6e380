/*
 * Runs the remote operation only while the callback has a listener, logging a RemoteException as a
 * warning instead of letting it escape run().
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallTask2 extends RemoteTask {
    public final Callback callback;
    public final RemoteOperation remoteCall;

    public RemoteCallTask2(Callback callback, RemoteOperation remoteCall) {
        this.callback = callback;
        this.remoteCall = remoteCall;
    }

    @Override
    public final void run() {
        // With no listener, the operation is skipped and nothing is logged.
        if (callback.listener != null) {
            try {
                // execute() declares no checked exception; this keeps the RemoteException handler legal
                if (false) {
                    throw (RemoteException) null;
                }
                remoteCall.execute();
            } catch (RemoteException re) {
                Logger.warning("#007 Could not call remote method.", re);
            }
        }
    }
}
