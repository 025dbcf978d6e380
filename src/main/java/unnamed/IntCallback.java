/*
 * Passes the stored int to the listener it is invoked with, by casting that listener to
 * Controller.Callback and calling onValueChanged.
 */
package unnamed;

public final class IntCallback implements TaskRunner.TaskListener {
    public final int value;

    public IntCallback(int value) {
        this.value = value;
    }

    @Override
    public final void invoke(Object listener) {
        int value = this.value;
        ((Controller.Callback) listener).onValueChanged(value);
    }
}
