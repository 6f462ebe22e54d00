package unnamed;

/**
 * Stands in for protobuf-lite's GeneratedMessageLite.Builder under the name these message copies
 * use (see LiteMessageBuilder).
 */
public class DeviceInfoProtoBuilder extends LiteMessageBuilder {
    public DeviceInfoProtoBuilder(Object defaultInstance) {
        super(defaultInstance);
    }
}
