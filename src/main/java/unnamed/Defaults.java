/*
 * Holds one shared DefaultSettings instance, created once when the class loads.
 */
package unnamed;

public final class Defaults {
    public static final DefaultSettings DEFAULT = new DefaultSettings();
}
