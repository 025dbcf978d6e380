package unnamed;

/**
 * Event delivery that does nothing with its listener.
 */
public final class NoOpDispatch implements EventConsumer {

  public NoOpDispatch(EventSource sender, LoadInfo loadInfo, MediaLoadInfo mediaLoadInfo) {
    // No-op
  }

  @Override
  public final void accept(Object o) {
    // The cast checks the type, so a non-listener throws. Nothing else happens.
    PlaybackEventListener subscriber = (PlaybackEventListener) o;
  }
}
