/*
 * Appends the number to the prefix, e.g. concat("rows_", 3) gives "rows_3".
 */
package unnamed;

/**
 * Builds preference keys.
 */
public final class StringUtil {
    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
