/*
 * Holds one process-wide SharedState, created when this class is initialized.
 */
package unnamed;

public final class SharedInstances {
    public static final SharedState instance = new SharedState();
}
