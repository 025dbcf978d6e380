/*
 * Takes the most recent entry from the output list's registry, derives output info from it through
 * W, stores that info under key 1006 in map r, then posts it wrapped in a w76 on s and calls b()
 * to send it.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class DeliverTask implements Runnable {
    public final xg6 host;
    public final int type;
    public final long delayMs;
    public final long intervalMs;

    public DeliverTask(xg6 host, int type, long delayMs, long intervalMs) {
        this.host = host;
        this.type = type;
        this.delayMs = delayMs;
        this.intervalMs = intervalMs;
    }

    @Override
    public final void run() {
        o96 outputList = (o96) this.host.b;
        n96 registry = outputList.q;
        // last tracked entry, or null when there is none
        ce6 info;
        // An empty registry gives null, and that null is still passed to W.
        if (registry.b.isEmpty()) {
            info = null;
        } else {
            uk5<ce6> entries = registry.b;
            Object last;
            // Lists are read by their last index; other collections are walked to the end so the
            // final element is the one kept.
            if (entries instanceof List) {
                if (entries.isEmpty()) {
                    throw new NoSuchElementException();
                }
                last = ((List<?>) entries).get(entries.size() - 1);
            } else {
                Iterator iterator = entries.iterator();
                bj5 cursor;
                do {
                    cursor = (bj5) iterator;
                    last = cursor.next();
                } while (cursor.hasNext());
            }
            info = (ce6) last;
        }
        p96 outputInfo = outputList.W(info);
        w76 signal = new w76(outputInfo);
        // The same info object goes into the map and into the signal, so both hold one instance.
        outputList.r.put(1006, outputInfo);
        js4 broadcast = outputList.s;
        broadcast.c(1006, signal);
        broadcast.b();
    }
}
