/*
 * Marker class that implements NoOpListener and has no members of its own.
 */
package unnamed;

public final class EmptyModule implements NoOpListener {
}
