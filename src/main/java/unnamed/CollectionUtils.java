/*
 * Null-tolerant emptiness check: a null collection counts as empty.
 */
package unnamed;

import java.util.Collection;

public final class CollectionUtils {

    public static boolean isNotEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
