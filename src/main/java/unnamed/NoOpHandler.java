/*
 * Result handler that only casts the result to ResultPayload, so a non-null result of another type
 * throws ClassCastException.
 */
package unnamed;

public final class NoOpHandler implements ResultHandler {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    @Override
    public final void handle(Object obj, HandlerContext context) {
        ResultPayload payload = (ResultPayload) obj;
    }
}
