package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder under the name these message copies
 * use (see LiteMessageBuilder).
 */
public class DeviceInfoBuilder extends LiteMessageBuilder {
    public DeviceInfoBuilder(Object defaultInstance) {
        super(defaultInstance);
    }
}
