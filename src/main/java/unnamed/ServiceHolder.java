/*
 * Holds one shared xg4 instance, created when the class initializes.
 */
package unnamed;

public final class ServiceHolder {
    public static final xg4 INSTANCE = new xg4();
}
