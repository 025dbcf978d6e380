/*
 * Step-function map from int keys to values. Keys must be appended in nondecreasing order. get
 * returns the value of the largest key not above the query, moving a cursor from its previous
 * position so lookups near the last one take few steps.
 */
package unnamed;

import android.util.SparseArray;

public final class SortedValueMap<V> {
    public final SparseArray<V> values = new SparseArray<>();
    public int index = -1;

    public final void append(int key, V value) {
        // An index of -1 marks a map that has never been used, so its array must still be empty.
        if (-1 == this.index) {
            Preconditions.checkState(this.values.size() == 0);
            this.index = 0;
        }

        if (this.values.size() > 0) {
            SparseArray<V> arrayOfValues = this.values;
            int lastKey = arrayOfValues.keyAt(arrayOfValues.size() - 1);
            Preconditions.checkArgument(key >= lastKey);
            if (lastKey == key) {
                SessionReference reference = ((SharedMetadata) arrayOfValues.valueAt(arrayOfValues.size() - 1)).sessionReference;
                int none = ReferenceConstants.NONE;
            }
        }

        this.values.append(key, value);
    }

    public final V last() {
        SparseArray<V> arrayOfValues = this.values;
        // This is the value with the largest key, which was appended last because append rejects
        // smaller keys.
        return arrayOfValues.valueAt(arrayOfValues.size() - 1);
    }

    public SortedValueMap(ValueFactory<V> factory) {
    }

    public final V get(int key) {
        if (-1 == this.index) {
            this.index = 0;
        }

        // The cursor moves back while the query is below the current key, then forward while the
        // next key is still not above the query. For example, with keys 0, 10 and 20 and the
        // cursor at 0, get(15) stops at the value for 10, and a following get(5) steps back to the
        // value for 0. A query below the first key yields the first value.
        while (this.index > 0 && key < this.values.keyAt(this.index)) {
            --this.index;
        }

        while (this.index < this.values.size() - 1 && key >= this.values.keyAt(this.index + 1)) {
            ++this.index;
        }

        return this.values.valueAt(this.index);
    }
}
