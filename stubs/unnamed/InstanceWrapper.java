package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder under the name these message copies
 * use (see LiteMessageBuilder).
 */
public class InstanceWrapper extends LiteMessageBuilder {
    public InstanceWrapper(Object defaultInstance) {
        super(defaultInstance);
    }
}
