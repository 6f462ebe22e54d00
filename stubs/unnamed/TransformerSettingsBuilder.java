package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder under the name these message copies
 * use (see LiteMessageBuilder).
 */
public class TransformerSettingsBuilder extends LiteMessageBuilder {
    public TransformerSettingsBuilder(Object defaultInstance) {
        super(defaultInstance);
    }
}
