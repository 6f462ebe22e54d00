package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder under the name these message copies
 * use (see LiteMessageBuilder).
 */
public class ProtoSettingsBuilder extends LiteMessageBuilder {
    public ProtoSettingsBuilder(Object defaultInstance) {
        super(defaultInstance);
    }
}
