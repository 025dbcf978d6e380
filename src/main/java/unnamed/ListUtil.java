package unnamed;

import java.util.List;

/**
 * Null-safe emptiness checks: a null list counts as empty.
 */
public final class ListUtil {
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(List<?> list) {
        // True only for a non-null list with at least one element.
        return !isEmpty(list);
    }
}
