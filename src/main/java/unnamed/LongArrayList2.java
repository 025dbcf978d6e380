/*
 * Growable list of primitive longs backed by an array plus a size; only the first size slots are
 * live, and the List methods box and unbox Long at the boundary. Mutators call ensureMutable
 * first, so the frozen EMPTY instance rejects changes. Bulk adds from another LongArrayList2 copy
 * arrays directly, while other collections go through the base class.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class LongArrayList2 extends MutableListBase implements RandomAccess, CapacityCopyable, PrimitiveElementList {
    public static final LongArrayList2 EMPTY;
    /**
     * Backing array; slots at index size and beyond are spare capacity, not list elements.
     */
    public long[] values;
    /**
     * Count of live elements, never more than values.length.
     */
    public int size;

    /**
     * Starts with room for ten elements and none in use.
     */
    public LongArrayList2() {
        this(new long[10], 0);
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = HashUtil.CHARSET;
        Objects.requireNonNull(collection);
        // Collections of any other type are handed to the base class's addAll.
        if (!(collection instanceof LongArrayList2)) {
            return super.addAll(collection);
        }
        LongArrayList2 other = (LongArrayList2) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            // An empty source leaves this list and modCount untouched and reports no change.
            return false;
        }
        // Checks int overflow first: if size plus the other size would pass Integer.MAX_VALUE,
        // OutOfMemoryError is thrown.
        int remaining = Integer.MAX_VALUE - this.size;
        if (remaining < otherSize) {
            throw new OutOfMemoryError();
        }
        int currentSize = this.size;
        int newSize = currentSize + otherSize;
        long[] array = this.values;
        // Grows to exactly the needed length, no spare room; e.g. size 8 in length 10 plus 5
        // others gives a new array of length 13.
        if (newSize > array.length) {
            this.values = Arrays.copyOf(array, newSize);
        }
        System.arraycopy(other.values, 0, this.values, this.size, other.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public final CapacityCopyable copyWithCapacity(int capacity) {
        int currentSize = this.size;
        // The copy keeps this size and is resized to capacity; a capacity below the current size
        // throws IllegalArgumentException.
        if (capacity >= currentSize) {
            return new LongArrayList2(Arrays.copyOf(this.values, capacity), this.size);
        }
        throw new IllegalArgumentException();
    }

    /**
     * Wraps the given array without copying, so size must not exceed its length and the caller
     * shares the array.
     */
    public LongArrayList2(long[] values, int size) {
        this.values = values;
        this.size = size;
    }

    @Override
    public final void add(int i, Object obj) {
        // Unboxing comes before the mutability check, so a null or non-Long argument throws even
        // on a frozen list.
        long longValue = ((Long) obj).longValue();
        ensureMutable();
        // Valid positions run from 0 to size inclusive; inserting at size appends.
        if (i >= 0) {
            int currentSize = this.size;
            if (i <= currentSize) {
                long[] array = this.values;
                // With spare room the tail shifts right by one in place; e.g. size 3, insert at 1
                // moves indexes 1..2 to 2..3.
                if (currentSize < array.length) {
                    System.arraycopy(array, i, array, i + 1, currentSize - i);
                } else {
                    // When full, a larger array is allocated, its size derived by
                    // StringUtil.scaleAndAdd, and the head and tail are copied around the gap at
                    // i.
                    long[] grown = new long[StringUtil.scaleAndAdd(currentSize, 3, 2, 1)];
                    System.arraycopy(array, 0, grown, 0, i);
                    System.arraycopy(this.values, i, grown, i + 1, this.size - i);
                    this.values = grown;
                }
                this.values[i] = longValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(i));
    }

    @Override
    public final boolean add(Object obj) {
        addLong(((Long) obj).longValue());
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongArrayList2)) {
            // Lists of other types are compared by the base class.
            return super.equals(obj);
        }
        LongArrayList2 other = (LongArrayList2) obj;
        if (this.size != other.size) {
            return false;
        }
        long[] otherValues = other.values;
        // Only the live prefix is compared, so spare capacity never affects equality.
        for (int i = 0; i < this.size; i++) {
            if (this.values[i] != otherValues[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        return Long.valueOf(getLong(i));
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int index = 0; index < this.size; index++) {
            // Folds each live element's HashUtil.hashLong value in with a multiplier of 31 from a
            // start of 1; an empty list hashes to 1.
            hash = (hash * 31) + HashUtil.hashLong(this.values[index]);
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        // Only Long arguments can match; an Integer of the same value, or null, gives -1.
        if (!(obj instanceof Long)) {
            return -1;
        }
        long longValue = ((Long) obj).longValue();
        int currentSize = this.size;
        for (int index = 0; index < currentSize; index++) {
            if (this.values[index] == longValue) {
                return index;
            }
        }
        return -1;
    }

    public final long getLong(int i) {
        ensureIndexInRange(i);
        return this.values[i];
    }

    public final String makeOutOfBoundsMessage(int i) {
        return StringUtil.joinWithTwoInts(35, "Index:", i, ", Size:", this.size);
    }

    /**
     * Appends with no position check; when the array is full it is first replaced by a larger one.
     */
    public final void addLong(long value) {
        ensureMutable();
        int currentSize = this.size;
        long[] array = this.values;
        if (currentSize == array.length) {
            long[] grown = new long[StringUtil.scaleAndAdd(currentSize, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, currentSize);
            this.values = grown;
        }
        long[] target = this.values;
        int index = this.size;
        this.size = index + 1;
        target[index] = value;
    }

    public final void ensureIndexInRange(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(i));
        }
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        ensureIndexInRange(i);
        long[] array = this.values;
        long removed = array[i];
        int currentSize = this.size;
        // Removing the last element needs no shift; otherwise the tail moves left one, e.g. size
        // 5, removing index 1 copies indexes 2..4 to 1..3.
        if (i < currentSize - 1) {
            System.arraycopy(array, i + 1, array, i, (currentSize - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Long.valueOf(removed);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Only the order of the bounds is checked here; e.g. size 6, range 1..3 copies indexes
        // 3..5 to 1..3 and leaves size 4.
        if (toIndex >= fromIndex) {
            long[] array = this.values;
            System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    @Override
    public final Object set(int i, Object obj) {
        long longValue = ((Long) obj).longValue();
        ensureMutable();
        ensureIndexInRange(i);
        long[] array = this.values;
        // Overwrites in place and returns the old value boxed; the size does not change.
        long previous = array[i];
        array[i] = longValue;
        return Long.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.size;
    }

    static {
        // EMPTY is built and then frozen by clearing isMutable, so ensureMutable treats it as
        // immutable.
        LongArrayList2 empty = new LongArrayList2(new long[0], 0);
        EMPTY = empty;
        empty.isMutable = false;
    }
}
