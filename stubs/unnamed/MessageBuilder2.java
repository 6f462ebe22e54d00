package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder under the name these message copies
 * use (see LiteMessageBuilder).
 */
public class MessageBuilder2 extends LiteMessageBuilder {
    public MessageBuilder2(Object defaultInstance) {
        super(defaultInstance);
    }
}
