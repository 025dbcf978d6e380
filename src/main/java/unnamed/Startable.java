/*
 * Contract with a single method that starts something.
 */
package unnamed;

public interface Startable {
    void start();
}
