/*
 * Binder-style interface for a route's presentation, route info and active state; each call may
 * throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RouteService extends IInterface {

    cg1 getPresentation() throws RemoteException;

    kg1 getRouteInfo() throws RemoteException;

    boolean isActive() throws RemoteException;
}
