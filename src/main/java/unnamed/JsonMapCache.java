package unnamed;

import android.util.Pair;

import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds query JSON entries together with the time they were stored.
 */
public final class JsonMapCache {

    /**
     * Entries as a pair of stored time and JSON string.
     */
    public final Map<String,Pair<Long,String>> entries;

    /**
     * The configured maximum number of entries.
     */
    public final int maxSize;
    
    /**
     * The age after which an entry is removed as expired.
     */
    public final long expiryMillis;

    public JsonMapCache() {
        AdSettings settings = AdSettings.instance;
        this.maxSize = settings.flags.get(Flags.QUERY_MAP_MAX_SIZE).intValue();
        this.expiryMillis = settings.flags.get(Flags.QUERY_MAP_EXPIRY_MILLIS).longValue();
        // Wrapped as synchronized; iteration holds the map's lock (see removeExpiredEntries).
        this.entries = Collections.synchronizedMap(new BoundedQueryMap(this));
    }

    /**
     * Removes expired entries from the start of the cache.
     */
    public final void removeExpiredEntries() {
        long now = AdGlobals.instance.clock.currentTimeMillis();
        synchronized (this.entries) {
            Iterator iterator = this.entries.entrySet().iterator();
        
            try {
                // Stops at the first entry that is not expired, so this relies on the map keeping the
                // oldest entries first.
                while (iterator.hasNext() && now - (((Pair<Long,String>)((Map.Entry)iterator.next()).getValue()).first).longValue() > this.expiryMillis) {
                    iterator.remove();
                }
            } catch (ConcurrentModificationException e) {
                AdServiceState state = AdGlobals.instance.serviceState;
                CrashReporter.create(state.appContext, state.sdkInfo).report(e, "QueryJsonMap.removeExpiredEntries");
            }
        }
    }
}
