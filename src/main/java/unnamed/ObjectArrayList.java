/*
 * Array-backed random-access list in which only the first size slots of elements hold live items.
 * Each mutator calls checkMutable first and then increments the inherited modCount after changing
 * the array. EMPTY is one shared instance that is marked immutable.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList<E> extends BaseList<E> implements RandomAccess {
   public static final ObjectArrayList<Object> EMPTY = new ObjectArrayList<>(new Object[0], 0);
   public E[] elements;
   public int size;

   static {
      // Runs after EMPTY is constructed and clears isMutable, so checkMutable treats this shared
      // instance as immutable.
      EMPTY.isMutable = false;
   }

   /**
    * The array is used as given; size must not exceed elements.length, and slots from index size
    * onward are treated as free space.
    */
   public ObjectArrayList(E[] elements, int size) {
      this.elements = elements;
      this.size = size;
   }

   @Override
   public final ObjectList<E> withCapacity(int capacity) {
      // A capacity below size would drop live items, so it is rejected; otherwise Arrays.copyOf
      // pads the extra slots with null.
      if(capacity < this.size) {
         throw new IllegalArgumentException();
      } else {
         E[] newElements = Arrays.copyOf(this.elements, capacity);
         return new ObjectArrayList<>(newElements, this.size);
      }
   }

   @Override
   public final void add(int index, E element) {
      this.checkMutable();
      if(index >= 0 && index <= this.size) {
         // With spare room, items from index to size-1 shift right one slot in place; otherwise a
         // larger array is allocated and the two halves are copied around the gap.
         if(this.size < this.elements.length) {
            System.arraycopy(this.elements, index, this.elements, index + 1, this.size - index);
         } else {
            E[] newElements = (E[]) new Object[StringUtil.newCapacity(this.size, 3, 2, 1)];
            System.arraycopy(this.elements, 0, newElements, 0, index);
            System.arraycopy(this.elements, index, newElements, index + 1, this.size - index);
            this.elements = newElements;
         }

         this.elements[index] = element;
         ++this.size;
         ++super.modCount;
      } else {
         throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
      }
   }

   @Override
   public final boolean add(E element) {
      this.checkMutable();
      if(this.size == this.elements.length) {
         // Grows by half plus one, so size 4 becomes 7 and size 0 becomes 1; this lets a
         // zero-length array still accept its first add.
         this.elements = Arrays.copyOf(this.elements, this.size * 3 / 2 + 1);
      }

      this.elements[this.size++] = element;
      ++super.modCount;
      return true;
   }

   @Override
   public final E get(int index) {
      this.checkIndex(index);
      return this.elements[index];
   }

   public final String outOfBoundsMessage(int index) {
      return StringUtil.format(35, "Index:", index, ", Size:", this.size);
   }

   public final void checkIndex(int index) {
      // Valid indexes run from 0 to size-1, whereas add(int, E) also accepts index == size in
      // order to append.
      if(index < 0 || index >= this.size) {
         throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
      }
   }

   @Override
   public final E remove(int index) {
      this.checkMutable();
      this.checkIndex(index);
      E value = this.elements[index];
      // Removing the last item needs no shift; otherwise every item after index moves left one
      // slot.
      if(index < this.size - 1) {
         System.arraycopy(this.elements, index + 1, this.elements, index, this.size - index - 1);
      }

      --this.size;
      ++super.modCount;
      return value;
   }

   @Override
   public final E set(int index, E element) {
      this.checkMutable();
      this.checkIndex(index);
      E oldValue = this.elements[index];
      this.elements[index] = element;
      ++super.modCount;
      return oldValue;
   }

   @Override
   public final int size() {
      return this.size;
   }
}
