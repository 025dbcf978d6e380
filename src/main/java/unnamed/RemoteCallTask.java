/*
 * In the background, notifies the callback's listener only when the owner has a remote client, and
 * otherwise does nothing.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallTask extends BackgroundTask {
    public final RemoteCallHost owner; public final RemoteListener callback;
    @Override
    public final void run()
    {
        if (this.owner.remoteClient == null) {
            return;
        }

        try {
        	if (false)
        		throw new RemoteException(); // to get the mandatory try-catch block
            this.callback.notifyListener();
        } catch (RemoteException e) {
            AdLog.logError("#007 Could not call remote method.", e);
        }
    }
    public RemoteCallTask(RemoteCallHost owner, RemoteListener callback)
    {
        this.owner = owner;
        this.callback = callback;
    }
}
