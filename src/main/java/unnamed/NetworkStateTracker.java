/*
 * Holds what a network state tracker needs: a context, clock, listener, state callback, logger and
 * the telephony service. It also keeps a static table that folds detailed Android network states
 * into a smaller set of connection states.
 */
package unnamed;

import android.content.Context;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

public final class NetworkStateTracker {
    /**
     * Keyed by DetailedState ordinal, so keys follow the platform enum's order; a state not listed
     * here looks up as null from SparseArray.get.
     */
    public static final SparseArray<ConnectionState> STATE_MAP = new SparseArray<>();
    public final Context context;
    public final ClockSource clock;
    public final NetworkListener listener;
    public final StateCallback callback;
    public final TelephonyManager telephonyManager;
    /**
     * Starts at 0 and is not set anywhere in this class.
     */
    public int currentState;
    public final EventLogger logger;

    static {
        STATE_MAP.put(NetworkInfo.DetailedState.CONNECTED.ordinal(), ConnectionState.CONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.AUTHENTICATING.ordinal(), ConnectionState.CONNECTING);
        STATE_MAP.put(NetworkInfo.DetailedState.CONNECTING.ordinal(), ConnectionState.CONNECTING);
        STATE_MAP.put(NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(), ConnectionState.CONNECTING);
        STATE_MAP.put(NetworkInfo.DetailedState.DISCONNECTING.ordinal(), ConnectionState.DISCONNECTING);
        // Blocked, failed, idle and scanning all count as disconnected, while captive portal
        // checks and poor link verification count as connecting.
        STATE_MAP.put(NetworkInfo.DetailedState.BLOCKED.ordinal(), ConnectionState.DISCONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.DISCONNECTED.ordinal(), ConnectionState.DISCONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.FAILED.ordinal(), ConnectionState.DISCONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.IDLE.ordinal(), ConnectionState.DISCONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.SCANNING.ordinal(), ConnectionState.DISCONNECTED);
        STATE_MAP.put(NetworkInfo.DetailedState.SUSPENDED.ordinal(), ConnectionState.SUSPENDED);
        STATE_MAP.put(NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(), ConnectionState.CONNECTING);
        STATE_MAP.put(NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(), ConnectionState.CONNECTING);
    }

    public NetworkStateTracker(Context context, ClockSource clock, NetworkListener listener, StateCallback callback, EventLogger logger) {
        this.context = context;
        this.clock = clock;
        this.listener = listener;
        this.callback = callback;
        // Looked up once at construction from the passed context.
        this.telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        this.logger = logger;
    }

    public static final int toNetworkType(boolean wiFiAvailable) {
        // Example: true gives 2 and false gives 1.
        return wiFiAvailable ? 2 : 1;
    }
}
