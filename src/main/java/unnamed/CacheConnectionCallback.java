/*
 * Connection callbacks that store the service obtained from the owning CacheManager's client, or
 * clear it when the connection is suspended. Both hold the owner's lock and notify its waiters, so
 * threads blocked on that lock can re-check the service field.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

public final class CacheConnectionCallback implements ServiceClient.ConnectionCallbacks {
    public final CacheManager owner;

    public CacheConnectionCallback(CacheManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        synchronized (this.owner.lock) {
            try {
                ServiceClient client = this.owner.client;
                if (client != null) {
                    this.owner.service = (CacheService) client.getService();
                }
            } catch (DeadObjectException e) {
                Logger.warn("Unable to obtain a cache service instance.", e);
                CacheManager.release(this.owner);
            }

            this.owner.lock.notifyAll();
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        synchronized (this.owner.lock) {
            this.owner.service = null;
            this.owner.lock.notifyAll();
        }
    }
}
