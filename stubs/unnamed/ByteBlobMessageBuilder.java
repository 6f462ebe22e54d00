package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder under the name these message copies
 * use (see LiteMessageBuilder).
 */
public class ByteBlobMessageBuilder extends LiteMessageBuilder {
    public ByteBlobMessageBuilder(Object defaultInstance) {
        super(defaultInstance);
    }
}
