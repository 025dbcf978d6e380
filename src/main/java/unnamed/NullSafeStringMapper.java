/*
 * Wraps a String in a SafeString and passes null through as null; any input that is not a String
 * throws ClassCastException at the cast.
 */
package unnamed;

public final class NullSafeStringMapper
    implements Mapper {

    public static final NullSafeStringMapper INSTANCE = new NullSafeStringMapper();

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        return str == null ? null : new SafeString(str);
    }
}
