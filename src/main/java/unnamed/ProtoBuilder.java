package unnamed;

/**
 * Builder whose start state is ProtoMessage's default instance.
 */
public final class ProtoBuilder extends MessageBuilderBase<ProtoMessage, ProtoBuilder> implements BuilderOwner {
    public ProtoBuilder() {
        super(ProtoMessage.defaultInstance());
    }
}
