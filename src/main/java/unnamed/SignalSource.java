/*
 * Exposes a size, an enabled flag and a priority for a signal source.
 */
package unnamed;

public interface SignalSource {
    int getSize();

    boolean isEnabled();

    int getPriority();
}
