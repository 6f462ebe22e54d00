package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder under the name these message copies
 * use (see LiteMessageBuilder).
 */
public class PayloadMessageBuilder extends LiteMessageBuilder {
    public PayloadMessageBuilder(Object defaultInstance) {
        super(defaultInstance);
    }
}
