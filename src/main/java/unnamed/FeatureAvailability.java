/*
 * Declares one boolean check that reports whether a feature is available.
 */
package unnamed;

public interface FeatureAvailability {
    boolean isAvailable();
}
