package unnamed;

import android.util.Log;

/**
 * Log tags and log lines for the app. A line is its parts joined without separators.
 */
public final class LogUtil {

    public static String tagFor(Class<?> cls) {
        return cls.getSimpleName();
    }

    /**
     * Same result as tagFor: the simple class name.
     */
    public static String tag(Class<?> cls) {
        return tagFor(cls);
    }

    /**
     * Same result as tagFor: the simple class name.
     */
    public static String makeLogTag(Class<?> cls) {
        return tagFor(cls);
    }

    public static void debug(String tag, Object... parts) {
        Log.d(tag, join(parts));
    }

    public static void log(String tag, Object... parts) {
        Log.i(tag, join(parts));
    }

    private static String join(Object... parts) {
        StringBuilder line = new StringBuilder();
        // A null part is appended as "null"; nothing goes between parts, so callers add their own
        // spaces.
        for (Object part : parts) {
            line.append(part);
        }
        return line.toString();
    }
}
