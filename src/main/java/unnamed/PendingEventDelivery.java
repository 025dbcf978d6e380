package unnamed;

/**
 * Delivers a state change for an event source to a listener.
 */
public final class PendingEventDelivery implements EventConsumer {
  public final EventSource sender;
  public final int eventCode;

  /**
   * Holds the sender and event code until a listener is supplied.
   */
  public PendingEventDelivery(EventSource sender, int eventCode) {
    this.sender = sender;
    this.eventCode = eventCode;
  }

  @Override
  public final void accept(Object o) {
    ((PlaybackEventListener) o).onStateChanged(sender, eventCode);
  }
}
