/*
 * Holds one SharedInstance, created at class initialization and shared by all readers.
 */
package unnamed;

public final class SharedHolder {
    public static final SharedInstance instance = new SharedInstance();
}
