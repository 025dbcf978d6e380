/*
 * Writes happen under the AdRuntime class lock. onAvailable sets the flag, onLost clears it, and
 * whichever callback runs last decides the value.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Whenever network availability changes, updates {@link AdRuntime#networkAvailable}.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
	
	@Override
	public final void onAvailable(Network network)
	{
		synchronized(AdRuntime.class) {
			AdRuntime.networkAvailable = true;
		}
	}
	@Override
	public final void onLost(Network network)
	{
		synchronized(AdRuntime.class) {
			AdRuntime.networkAvailable = false;
		}
	}
	
}
