package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder as ForwardingWrapper extends it: it
 * keeps the message it builds from.
 */
public abstract class MessageHandler {
    public final BaseMessage defaultInstance;

    public MessageHandler(BaseMessage message) {
        this.defaultInstance = message;
    }
}
