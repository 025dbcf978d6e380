/*
 * Runnable that checks whether a search callback's binder is still among the host's connections.
 * If it is, it throws IllegalStateException naming the query; otherwise it logs a warning that the
 * callback is not registered.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

public class SearchRunnable implements Runnable {
    public final ServiceHost.Connection browser;
    public final ServiceHost.CallbackRef callback;
    public final String query;
    public final Bundle options;
    public final ResultSink resultReceiver;

    public SearchRunnable(ServiceHost.Connection browser, ServiceHost.CallbackRef callback, String query, Bundle options, ResultSink resultReceiver) {
        this.browser = browser;
        this.callback = callback;
        this.query = query;
        this.options = options;
        this.resultReceiver = resultReceiver;
    }

    @Override
    public void run() {
        // The callback must implement ServiceHost.BinderProvider, since its binder is the key
        // looked up in the host's connections.
        IBinder token = ((ServiceHost.BinderProvider) this.callback).getBinder();
        if (this.browser.host.connections.get(token) != null) {
            throw new IllegalStateException("onSearch must call detach() or sendResult() before returning for query="
                    + this.query);
        }
        Log.w("MBServiceCompat", "search for callback that isn't registered query=" + this.query);
    }

}
