package unnamed;

/**
 * Row counts (1, 2, 3) are stored by their index (0, 1, 2) plus one.
 */
public final class RowIndexUtil {
    public static int toIndex(int rows) {
        // No range check: 0 rows gives an index of -1.
        return rows - 1;
    }
}
