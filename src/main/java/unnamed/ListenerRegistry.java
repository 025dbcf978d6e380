/*
 * Keeps an ordered list of listener entries and finds them by the identity of their
 * SessionListener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListenerRegistry implements Iterable<ListenerEntry> {
    public final List<ListenerEntry> entries = new ArrayList();

    /**
     * Returns the first entry whose listener is the same object (compared with ==, not equals), or
     * null if none matches.
     */
    public final ListenerEntry findEntry(SessionListener listener) {
        for (ListenerEntry entr : this) {
            ListenerEntry entry = (ListenerEntry) entr;
            if (entry.listener == listener) {
                return entry;
            }
        }
        return null;
    }

    public final boolean stopAllFor(SessionListener listener) {
        // Matches are collected first, so their controllers are stopped only after the loop over
        // entries has finished.
        List<ListenerEntry> larr = new ArrayList();
        for (ListenerEntry entry : this) {
            if (entry.listener == listener) {
                larr.add(entry);
            }
        }
        // Returns false when nothing matched, and true once every matching controller has been
        // stopped.
        if (larr.isEmpty()) {
            return false;
        }
        Iterator<ListenerEntry> iterator = larr.iterator();
        while (iterator.hasNext()) {
            ((ListenerEntry) iterator.next()).controller.stop();
        }
        return true;
    }

    @Override
    public final Iterator<ListenerEntry> iterator() {
        return entries.iterator();
    }
}
