package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Shared list values; EMPTY holds the immutable empty list.
 */
public final class ListConstants {
    public static final ListConstants EMPTY = new ListConstants(Collections.emptyList());

    public final List<Object> value;

    public ListConstants(List<Object> value) {
        this.value = value;
    }
}
