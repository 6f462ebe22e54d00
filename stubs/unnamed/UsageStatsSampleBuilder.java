package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder under the name these message copies
 * use (see LiteMessageBuilder).
 */
public class UsageStatsSampleBuilder extends LiteMessageBuilder {
    public UsageStatsSampleBuilder(Object defaultInstance) {
        super(defaultInstance);
    }
}
