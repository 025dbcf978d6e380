/*
 * Mutable pair of long values accessed through public fields. With only the default constructor,
 * both start at 0.
 */
package unnamed;

public class LongPair {
    public long first;
    public long second;
}
