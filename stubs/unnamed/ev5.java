package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder under the name these message copies
 * use (see LiteMessageBuilder).
 */
public class ev5 extends LiteMessageBuilder {
    public ev5(Object defaultInstance) {
        super(defaultInstance);
    }
}
