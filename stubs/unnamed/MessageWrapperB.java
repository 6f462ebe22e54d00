package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder under the name these message copies
 * use (see LiteMessageBuilder).
 */
public class MessageWrapperB extends LiteMessageBuilder {
    public MessageWrapperB(Object defaultInstance) {
        super(defaultInstance);
    }
}
