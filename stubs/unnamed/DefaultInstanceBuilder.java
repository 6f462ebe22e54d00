package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder under the name these message copies
 * use (see LiteMessageBuilder).
 */
public class DefaultInstanceBuilder extends LiteMessageBuilder {
    public DefaultInstanceBuilder(Object defaultInstance) {
        super(defaultInstance);
    }
}
