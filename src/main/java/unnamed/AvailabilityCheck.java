/*
 * Reports two independent states: whether work is ready and whether it has finished.
 */
package unnamed;

public interface AvailabilityCheck {
    boolean isReady();

    boolean isFinished();
}
