/*
 * Abstract broadcast receiver base holding a static SparseArray of wake locks and a static counter
 * starting at 1, both shared by all subclasses.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.os.PowerManager;
import android.util.SparseArray;

@Deprecated
public abstract class DeprecatedWakeReceiver extends BroadcastReceiver {

    public static final SparseArray<PowerManager.WakeLock> wakeLocks = new SparseArray<>();
    public static int refCount = 1;
}
