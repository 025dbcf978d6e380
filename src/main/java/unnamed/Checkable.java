/*
 * Declares a single availability check for implementers to answer.
 */
package unnamed;

public interface Checkable {
    boolean isAvailable();
}
