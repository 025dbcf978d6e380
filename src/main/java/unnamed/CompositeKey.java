/*
 * Immutable pair of an int and a boolean used as a value key; two keys are equal only when both
 * fields match and both are exactly this class.
 */
package unnamed;

public final class CompositeKey {

    public final int value;

    public final boolean flag;


    public CompositeKey(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CompositeKey other = (CompositeKey) obj;
        return this.value == other.value && this.flag == other.flag;
    }

    @Override
    public final int hashCode() {
        // Example: (5, true) hashes to 5*31+1 = 156 and (5, false) to 155.
        return (this.value * 31) + (this.flag ? 1 : 0);
    }
}
