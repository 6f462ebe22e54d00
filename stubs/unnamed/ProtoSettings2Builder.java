package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder under the name these message copies
 * use (see LiteMessageBuilder).
 */
public class ProtoSettings2Builder extends LiteMessageBuilder {
    public ProtoSettings2Builder(Object defaultInstance) {
        super(defaultInstance);
    }
}
