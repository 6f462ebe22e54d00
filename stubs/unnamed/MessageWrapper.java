package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder under the name these message copies
 * use (see LiteMessageBuilder).
 */
public class MessageWrapper extends LiteMessageBuilder {
    public MessageWrapper(Object defaultInstance) {
        super(defaultInstance);
    }
}
