package unnamed;

/**
 * Stands in for the sub-message DeviceInfoProto holds (a protobuf-lite message of an SDK, under an
 * invented name): getDefaultInstance() is its empty message.
 */
public final class DeviceInfoMessage {
    private static final DeviceInfoMessage DEFAULT_INSTANCE = new DeviceInfoMessage();

    public static DeviceInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
