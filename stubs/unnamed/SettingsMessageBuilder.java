package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder under the name these message copies
 * use (see LiteMessageBuilder).
 */
public class SettingsMessageBuilder extends LiteMessageBuilder {
    public SettingsMessageBuilder(Object defaultInstance) {
        super(defaultInstance);
    }
}
