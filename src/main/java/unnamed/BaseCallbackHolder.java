/*
 * Base state holder: track overrides keyed by TrackGroupArray inside an int-keyed SparseArray, one
 * SelectionListener callback, and an int-keyed set of boolean flags, all created empty.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;

public abstract class BaseCallbackHolder {

    public final SparseArray<Map<TrackGroupArray, TrackOverride>> pendingRequests;
    public SelectionListener callback;
    public final SparseBooleanArray activeFlags;

    public BaseCallbackHolder() {
        pendingRequests = new SparseArray<>();
        activeFlags = new SparseBooleanArray();
    }
}
