package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder under the name these message copies
 * use (see LiteMessageBuilder).
 */
public class TimedNameMessageBuilder extends LiteMessageBuilder {
    public TimedNameMessageBuilder(Object defaultInstance) {
        super(defaultInstance);
    }
}
