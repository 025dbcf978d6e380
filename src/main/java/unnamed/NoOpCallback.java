/*
 * Action whose perform does nothing, usable wherever an action is required.
 */
package unnamed;

public final class NoOpCallback implements Action {
    @Override
    public final void perform() {
    }
}
