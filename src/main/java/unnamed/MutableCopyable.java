/*
 * Holds a mutable count and flag. Both clone and copy return a shallow field-by-field copy made by
 * Object.clone.
 */
package unnamed;

public final class MutableCopyable implements Cloneable {

	public int count;

	public boolean enabled;

	@Override
	public final Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			// Not reached in practice, because the class implements Cloneable.
			throw new AssertionError();
		}
	}

	public final MutableCopyable copy() {
		try {
			return (MutableCopyable) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError();
		}
	}
}
