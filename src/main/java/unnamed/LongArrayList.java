/*
 * Growable list of primitive longs that avoids boxing; it starts with room for 32 values and
 * doubles its array when full.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList
{
    public int size;
    public long[] values = new long[32];

    public void add(long value) {
        if (size == values.length) {
            // Grows only when full: the 33rd add copies 32 values into a 64-slot array.
            values = Arrays.copyOf(values, 2 * size);
        }
        values[(size++)] = value;
    }

    public long get(int index) {
        // Bounds are checked against size, not array length, so slots past the last added value
        // are never returned.
        if ((index < 0) || (index >= size)) {
            throw new IndexOutOfBoundsException(StringUtil.build(46, "Invalid index ", index, ", size is ", size));
        }
        return values[index];
    }
}
