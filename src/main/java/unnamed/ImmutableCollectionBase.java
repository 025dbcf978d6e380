package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E> implements Serializable {

  public static final Object[] EMPTY_ARRAY = new Object[0];

  public abstract UnmodifiableIterator<E> iteratorImpl();

  /**
   * Returns an immutable list containing the same elements as this collection.
   */
  public ImmutableList<E> toImmutableList() {
    ImmutableList list;
    if (isEmpty()) {
      list = ArrayImmutableList.EMPTY;
    } else {
      Object[] contents = toArray();
      list = ImmutableList.createAsImmutable(contents);
    }
    return list;
  }

  @CanIgnoreReturnValue
  public int copyIntoArray(Object[] dst, int offset) {
    Iterator<E> iterator = iteratorImpl();
    while (iterator.hasNext()) {
      dst[offset++] = iterator.next();
    }
    return offset;
  }

  public abstract boolean isPartialView();

  @Override
  public Iterator<E> iterator() {
    return iteratorImpl();
  }

  @Override
  @Deprecated
  @CanIgnoreReturnValue
  public final boolean add(E o) {
    throw new UnsupportedOperationException();
  }

  /**
   * Guaranteed to throw an exception and leave the collection unmodified.
   *
   * @deprecated Unsupported operation.
   * @throws UnsupportedOperationException always
   */
  @Deprecated
  @CanIgnoreReturnValue
  @Override
  public final boolean remove(Object o) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  @CanIgnoreReturnValue
  public final boolean addAll(Collection<? extends E> newElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  @CanIgnoreReturnValue
  public final boolean removeAll(Collection<?> oldElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  @CanIgnoreReturnValue
  public final boolean retainAll(Collection<?> elementsToKeep) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public abstract boolean contains(@NullableDecl Object object);

  @Override
  public final Object[] toArray() {
    return toArray(EMPTY_ARRAY);
  }

  @CanIgnoreReturnValue
  @Override
  public final <T> T[] toArray(T[] other) {
    Objects.requireNonNull(other);
    int size = size();

    if (other.length < size) {
      // we don't have enough space, attempt to make one of right component type

      Object[] internal = internalArray();
      if (internal != null) {
        // we can just copy out of our internal array

        //noinspection unchecked
        return Arrays.copyOfRange(
                internal, internalArrayStart(), internalArrayEnd(), (Class<? extends T[]>) other.getClass());
      }

      // we cannot copy out of our internal array
      // so we make one of the exact size and type
      other = (T[]) Array.newInstance(other.getClass().getComponentType(), size);
    } else if (other.length > size) {
      // Sets a null marker after the elements; any slots past it keep what they held before.
      other[size] = null;
    }

    // we now have a sufficiently large array that we can copy into
    copyIntoArray(other, 0);

    return other;
  }

  /**
   * Null means there is no backing array; subclasses that return one must also override the start
   * and end methods.
   */
  public Object[] internalArray() {
    return null;
  }

  /**
   * For use with {@link #internalArray}, a position within the internal array.
   */
  public int internalArrayStart() {
    throw new UnsupportedOperationException();
  }

  /** For use with {@link #internalArray}. See {@link #internalArrayStart}. */
  public int internalArrayEnd() {
    throw new UnsupportedOperationException();
  }

  public abstract static class CapacityHelper<E> {
    /** Increase {@code builderCapacity} to hold {@code newElements}. */
    public static int calculateNewCapacity(int builderCapacity, int newElements) {
      // A negative count means the required size overflowed int.
      if (newElements < 0) {
        throw new AssertionError("cannot store more than MAX_VALUE elements");
      }

      // careful of overflow!

      int newCapacity = builderCapacity + (builderCapacity >> 1) + 1;
      if (newCapacity < newElements) {
        newCapacity = Integer.highestOneBit(newElements - 1) << 1;
      }

      // If the growth overflows it is capped at Integer.MAX_VALUE.
      if (newCapacity < 0) {
        newCapacity = Integer.MAX_VALUE; // guaranteed to be >= newCapacity
      }

      return newCapacity;
    }
  }

  public abstract static class ArrayBuilder<E> extends CapacityHelper<E> {
    public Object[] contents;
    public int size;
    public boolean forceCopy;

    public ArrayBuilder(int initialCapacity) {
      CollectionChecks.checkNonnegative(initialCapacity, "initialCapacity");
      this.contents = new Object[initialCapacity];
      size = 0;
    }
  }
}
