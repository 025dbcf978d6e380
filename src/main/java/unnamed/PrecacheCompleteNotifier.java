/*
 * Runnable that reports a finished precache: it builds a map with event "precacheComplete", the
 * source, the cached source and the total duration, then dispatches it through
 * PrecacheEventSource.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class PrecacheCompleteNotifier implements Runnable {
    public final String cachedSrc;
    public final long duration;
    public final PrecacheEventSource notifier;
    public final String src;

    public PrecacheCompleteNotifier(PrecacheEventSource notifier2, String src2, String cachedSrc2, long duration2) {
        this.notifier = notifier2;
        this.src = src2;
        this.cachedSrc = cachedSrc2;
        this.duration = duration2;
    }

    @Override
    public final void run() {
        Map<String, String> params = new HashMap<>();
        params.put("event", "precacheComplete");
        params.put("src", this.src);
        params.put("cachedSrc", this.cachedSrc);
        // The duration is sent as a decimal string, e.g. 1500 becomes "1500".
        params.put("totalDuration", Long.toString(this.duration));
        PrecacheEventSource.dispatchEvent(this.notifier, params);
    }
}
