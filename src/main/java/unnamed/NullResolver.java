/*
 * Resolver that ignores its key and value and always returns null; its single INSTANCE is created
 * in a static initialiser.
 */
package unnamed;

public final class NullResolver
    implements NameResolver
{
    public static final NullResolver INSTANCE;
    
    @Override
    public final String resolve(final String key, final String value) {
        return null;
    }
    
    static {
        INSTANCE = new NullResolver();
    }
    
}
