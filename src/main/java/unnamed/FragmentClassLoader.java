/*
 * Resolves class names to Class objects through a two-level cache, one map per class loader.
 * Fragment lookups go through loadFragmentClass, which turns lookup failures into
 * Fragment.InstantiationException.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public class FragmentClassLoader
{
    /**
     * Outer key is the class loader and inner key the class name; entries are added but never
     * removed.
     */
    public static final LookupMap<ClassLoader, LookupMap<String, Class<?>>> classCache = new LookupMap<>();

    /**
     * Class.forName with initialize set to false loads the class without running its static
     * initializers. When forName throws, nothing is cached, so a later call tries again.
     */
    public static Class<?> loadClass(final ClassLoader classLoader, final String s) throws ClassNotFoundException {
        LookupMap<ClassLoader, LookupMap<String, Class<?>>> cache = FragmentClassLoader.classCache;
        LookupMap<String, Class<?>> loaderCache = cache.getOrDefault(classLoader, null);
        if (loaderCache == null) {
            loaderCache = new LookupMap<>();
            cache.put(classLoader, loaderCache);
        }
        Class<?> clazz = loaderCache.getOrDefault(s, null);
        if (clazz == null) {
            clazz = Class.forName(s, false, classLoader);
            loaderCache.put(s, clazz);
        }
        return clazz;
    }

    @SuppressWarnings("unchecked")
    public static Class<? extends Fragment> loadFragmentClass(final ClassLoader classLoader, final String str) {
        try {
            return (Class<? extends Fragment>) loadClass(classLoader, str);
        }
        catch (ClassNotFoundException ex) {
            throw new Fragment.InstantiationException(StringUtil.concat("Unable to instantiate fragment ", str, ": make sure class name exists"), ex);
        }
        catch (ClassCastException ex2) {
            throw new Fragment.InstantiationException(StringUtil.concat("Unable to instantiate fragment ", str, ": make sure class is a valid subclass of Fragment"), ex2);
        }
    }

    public Fragment instantiate(final ClassLoader classLoader, final String obj) {
        throw null;
    }
}
