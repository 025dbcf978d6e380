/*
 * Holds one DefaultSettings, created when the class is first initialized and shared through the
 * static field.
 */
package unnamed;

public final class DefaultHolder {
    public static final DefaultSettings instance = new DefaultSettings();
}
