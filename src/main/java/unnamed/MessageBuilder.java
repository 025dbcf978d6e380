/*
 * Builder for ProtoMessage; both constructors start from ProtoMessage's default instance, and the
 * BuilderAccess argument is not stored.
 */
package unnamed;

public final class MessageBuilder extends GeneratedBuilder<ProtoMessage, MessageBuilder> implements MessageAccessor {

    public MessageBuilder(BuilderAccess access) {
        super(ProtoMessage.getDefaultInstance());
    }

    public MessageBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }
}
