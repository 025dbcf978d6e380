/*
 * Wraps a PlayerFlag so that failures while reading or writing it surface as a PlayerFlagException
 * that carries the original cause.
 */
package unnamed;

public final class PlayerFlagWrapper {
    public final PlayerFlag delegate;

    public final boolean isEnabled() throws PlayerFlagException {
        PlayerFlag delegate = this.delegate;
        try {
            return delegate.get();
        } catch (Throwable e) {
            throw new PlayerFlagException(e);
        }
    }

    public final void setEnabled(boolean enabled) throws PlayerFlagException {
        PlayerFlag delegate = this.delegate;
        try {
            delegate.set(enabled);
        } catch (Throwable e) {
            throw new PlayerFlagException(e);
        }
    }

    public PlayerFlagWrapper(PlayerFlag delegate) {
        this.delegate = delegate;
    }
}
