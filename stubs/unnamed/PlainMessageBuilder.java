package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder under the name these message copies
 * use (see LiteMessageBuilder).
 */
public class PlainMessageBuilder extends LiteMessageBuilder {
    public PlainMessageBuilder(Object defaultInstance) {
        super(defaultInstance);
    }
}
