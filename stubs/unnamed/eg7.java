package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder under the name these message copies
 * use (see LiteMessageBuilder).
 */
public class eg7 extends LiteMessageBuilder {
    public eg7(Object defaultInstance) {
        super(defaultInstance);
    }
}
