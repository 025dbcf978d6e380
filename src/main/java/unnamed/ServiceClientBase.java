/*
 * Base for remote service clients; it forwards the context, looper, service id and both listeners
 * to RemoteServiceClient and passes null as the last argument.
 */
package unnamed;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

public abstract class ServiceClientBase<T extends IInterface> extends RemoteServiceClient<T> {
    public ServiceClientBase(Context context, Looper looper, int serviceId, RemoteServiceClient.ConnectedListener connectedListener, RemoteServiceClient.FailedListener failedListener) {
        super(context, looper, serviceId, connectedListener, failedListener, null);
    }
}
