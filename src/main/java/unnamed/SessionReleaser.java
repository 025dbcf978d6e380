/*
 * Sets the held session, if any, to state 1 and notifies it, holding the session's lock so the
 * change and the notice happen together.
 */
package unnamed;

public final class SessionReleaser {
    public SessionHandle session = null;

    public final void release() {
        SessionHandle handle = this.session;
        if (handle != null) {
            ReleasableSession session = handle.session;
            synchronized (session) {
                session.state = 1;
                session.onStateChanged();
                return;
            }
        }
    }
}
