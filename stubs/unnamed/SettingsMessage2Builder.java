package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder under the name these message copies
 * use (see LiteMessageBuilder).
 */
public class SettingsMessage2Builder extends LiteMessageBuilder {
    public SettingsMessage2Builder(Object defaultInstance) {
        super(defaultInstance);
    }
}
