package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder under the name these message copies
 * use (see LiteMessageBuilder).
 */
public class ConfigMessage6Builder extends LiteMessageBuilder {
    public ConfigMessage6Builder(Object defaultInstance) {
        super(defaultInstance);
    }
}
