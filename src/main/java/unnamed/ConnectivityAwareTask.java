package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ralvitia.android.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * AsyncTask that notifies callbacks before and after running and cancels itself when the
 * device has no network connection.
 * Uses device network connectivity, so it is necessary to use Context when calling the constructor.
 */
public abstract class ConnectivityAwareTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    public final List<ActionCallback<Result>> listeners = new ArrayList<>();
    /**
     * The weak reference lets the Context be collected; get() may then return null, and
     * onPreExecute skips the connectivity check.
     */
    public WeakReference<Context> contextRef;

    /**
     * progressTitle and progressMessage are accepted but not stored. A null listener is skipped.
     */
    public ConnectivityAwareTask(final Context context, final ActionCallback<Result> listener, String progressTitle, String progressMessage) {
        this.contextRef = new WeakReference<>(context);
        if (listener != null) {
            this.listeners.add(listener);
        }
    }

    @Override
    public void onPreExecute() {
        // Listeners get onStart even when the connectivity check below cancels the task.
        for (ActionCallback<Result> listener : listeners) {
            listener.onStart();
        }

        if (contextRef != null && contextRef.get() != null) {
            final ConnectivityManager connectivityManager = (ConnectivityManager) contextRef.get().getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            final boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();

            if (!isConnected) {
                final Context context = contextRef.get();
                Toast.makeText(context, context.getString(R.string.app_connection_error), Toast.LENGTH_LONG).show();

                // Cancels without interrupting, then calls onPostExecute directly so listeners
                // still receive onFinish, with null.
                super.cancel(false);
                onPostExecute(null);
            }
        }
    }

    public abstract Result runInBackground(Params... params);

    @SafeVarargs
    @Override
    public final Result doInBackground(Params... params) {
        // Any Exception from runInBackground is printed and turned into a null result, so
        // listeners cannot tell a failure from a null result.
        try {
            return runInBackground(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onPostExecute(Result result) {
        for (ActionCallback<Result> listener : listeners) {
            listener.onFinish(result);
        }
    }
}
