/*
 * Listener task that passes each listener this notifier's session, wrapped by SessionUtil, through
 * onSession.
 */
package unnamed;

public final class SessionNotifier implements TaskRunner.TaskListener {
  public final Session session;

  @Override
  public final void onEvent(Object listener) {
    Session session = this.session;
    ((SessionEvents.Listener) listener).onSession(SessionUtil.wrap(session));
  }

  public SessionNotifier(Session session) {
    this.session = session;
  }
}
