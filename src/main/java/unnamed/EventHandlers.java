package unnamed;

/**
 * Holds static event callbacks.
 */
public final class EventHandlers {
    // Intentionally does nothing.
    public static void ignore(EventDispatcher.Event event) {
    }
}
