/*
 * Wraps a flag set in a Controller.Events and delivers it, with the stored player, to a
 * Controller.Listener; any other listener type throws ClassCastException.
 */
package unnamed;

public final class PlayerEventForwarder implements TaskRunner.EventDispatch {
    public final Controller player;

    public PlayerEventForwarder(Controller player) {
        this.player = player;
    }

    @Override
    public final void dispatch(Object listener, FlagSet flags) {
        ((Controller.Listener) listener).onEvents(this.player, new Controller.Events(flags));
    }
}
