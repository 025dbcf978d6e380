/*
 * Listener event that passes the captured player state's status value to onStatusChanged; the
 * value is read when the event is invoked, not when it is created.
 */
package unnamed;

public final class StateCallback implements ListenerNotifier.Event {
    public final PlayerState state;

    public StateCallback(PlayerState state) {
        this.state = state;
    }

    @Override
    public final void invoke(Object listener) {
        PlayerState state = this.state;
        ((PlayerEvents.Listener) listener).onStatusChanged(state.statusValue);
    }
}
