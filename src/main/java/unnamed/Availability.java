/*
 * Declares one boolean check that reports whether something is available.
 */
package unnamed;

public interface Availability {
    boolean isAvailable();
}
