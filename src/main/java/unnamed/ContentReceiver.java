package unnamed;

/**
 * Contract for any component that can receive content.
 */
public interface ContentReceiver {

  /**
   * Handles the given content and returns a payload.
   */
  ContentPayload onReceiveContent(ContentPayload payload);
}
