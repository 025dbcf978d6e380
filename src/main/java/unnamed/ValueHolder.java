/*
 * Immutable wrapper around one ih6 value, fixed at construction.
 */
package unnamed;

public final class ValueHolder {

    public final ih6 value;

    public ValueHolder(ih6 value) {
        this.value = value;
    }
}
