package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder under the name these message copies
 * use (see LiteMessageBuilder).
 */
public class BlobMessageBuilder extends LiteMessageBuilder {
    public BlobMessageBuilder(Object defaultInstance) {
        super(defaultInstance);
    }
}
