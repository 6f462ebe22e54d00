package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder under the name these message copies
 * use (see LiteMessageBuilder).
 */
public class tb8 extends LiteMessageBuilder {
    public tb8(Object defaultInstance) {
        super(defaultInstance);
    }
}
