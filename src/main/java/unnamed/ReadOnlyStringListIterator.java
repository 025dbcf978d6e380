/*
 * Forwards navigation calls to a list iterator over the owner's items that starts at startIndex.
 * add, set and remove throw UnsupportedOperationException, so the list cannot be changed through
 * this iterator.
 */
package unnamed;

import java.util.ListIterator;

/* Итератор по списку строк только для чтения. */
public final class ReadOnlyStringListIterator implements ListIterator<String> {
    public final ListIterator<String> iterator;

    public final int startIndex;

    public final StringList owner;

    public ReadOnlyStringListIterator(StringList owner, int startIndex) {
        // The delegate is opened at startIndex, so nextIndex first reports that index and the
        // first next call moves forward from it.
        this.iterator = owner.items.listIterator(startIndex);
        this.owner = owner;
        this.startIndex = startIndex;
    }

    @Override
    public final void add(String pItem) {
        // Mutations are refused here and never reach the underlying iterator.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public final String next() {
        return iterator.next();
    }

    @Override
    public final int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public final String previous() {
        return iterator.previous();
    }

    @Override
    public final int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(String pItem) {
        throw new UnsupportedOperationException();
    }
}
