/*
 * Holds a map of named objects that can be shared by key, plus a closed flag that affects objects
 * added afterwards.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class ViewModelEntry {

    public final Map<String, Object> cache = new HashMap<>();

    public volatile boolean closed = false;

    public void onClose() {}

    public <T> T getOrPut(String key, T object) {
        T result;
        // The first object stored under a key wins: storing X and then Y under the same key
        // returns X both times, and Y is discarded.
        synchronized (cache) {
            result = (T) cache.get(key);
            if (result == null) {
                cache.put(key, object);
            }
        }
        // An existing value replaces the passed object, and the closed check below applies to that
        // value.
        if (result != null) {
            object = result;
        }
        // Values added after the entry was closed are closed right away.
        if (closed && object instanceof Closeable) {
            try {
                ((Closeable) object).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return object;
    }
}
