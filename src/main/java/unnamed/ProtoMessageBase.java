/*
 * Generic message base typed by its own subclass and builder, which carries an unknownFields
 * holder.
 */
package unnamed;

public abstract class ProtoMessageBase
        <MessageType extends ProtoMessageBase<MessageType, BuilderType>, BuilderType>
        extends MessageLiteBase<MessageType, BuilderType> implements MessageContract {

    public UnknownFieldData unknownFields;

    public ProtoMessageBase() {
        UnknownFieldData defaultFields = UnknownFieldData.DEFAULT;
        throw null;
    }
}
