/*
 * Builder for SessionOptions that starts from the default instance and inherits all building
 * behaviour from GeneratedBuilder.
 */
package unnamed;

public final class SessionOptionsBuilder extends GeneratedBuilder<SessionOptions, SessionOptionsBuilder> implements BuilderOwner {
    public SessionOptionsBuilder() {
        super(SessionOptions.getDefaultInstance());
    }
}
