/*
 * Declares writes to a field by object and offset. Two shared implementations, UnsafeFieldAccessor
 * and ReflectionFieldAccessor, are each created once when the class loads.
 */
package unnamed;

public abstract class FieldAccessor {
	public static final FieldAccessor unsafeAccessor;

	public static final FieldAccessor reflectionAccessor;
	
	static {
		unsafeAccessor = new UnsafeFieldAccessor();
		reflectionAccessor = new ReflectionFieldAccessor();
	}
	
	public abstract void putLong(Object target, long offset);

	public abstract <L> void putObject(Object target, Object value, long offset);
	
}
