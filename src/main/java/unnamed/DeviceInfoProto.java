/*
 * Implements a protobuf-lite message with a device-info field and a settings field, plus presence
 * bits in bitField0_. A single default instance is created and registered when the class loads,
 * and parsing and builders both start from it. dynamicMethod answers the runtime's requests by
 * code: after subtracting 1, 0 gives the initialized flag, 2 the message schema, 3 a new instance,
 * 4 a builder, 5 the default instance and 6 a lazily created shared parser. Any other code throws
 * a NullPointerException.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;

public final class DeviceInfoProto extends BaseMessage {

    private static final DeviceInfoProto DEFAULT_INSTANCE;

    private int bitField0_;
    private DeviceInfoMessage deviceInfo_;
    private ProtoMessage settings_;

    static {
        DEFAULT_INSTANCE = new DeviceInfoProto();
        BaseMessage.registerDefaultInstance(DeviceInfoProto.class, DEFAULT_INSTANCE);
    }

    public static DeviceInfoProto parseFrom(byte[] bytes, ProtoExtensionRegistry registry) throws zzaeh {
        return (DeviceInfoProto) BaseMessage.parsePartialFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static DeviceInfoProtoBuilder newBuilder() {
        return (DeviceInfoProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final DeviceInfoMessage getDeviceInfo() {
        DeviceInfoMessage deviceInfo = deviceInfo_;
        // An unset field reads as the shared default instance, so callers never get null.
        return deviceInfo == null ? DeviceInfoMessage.getDefaultInstance() : deviceInfo;
    }

    public final ProtoMessage getSettings() {
        ProtoMessage settings = settings_;
        return settings == null ? ProtoMessage.getDefaultInstance() : settings;
    }

    public final void setDeviceInfo(DeviceInfoMessage deviceInfo) {
        // Setting the field turns on presence bit 1 so the field counts as set.
        deviceInfo_ = deviceInfo;
        bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = new Object[]{"", "", ""};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DeviceInfoProto();
            case 4:
                return new DeviceInfoProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER means only one parser is created,
                // even when several threads ask at once.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfoProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    private static volatile MessageParser PARSER;
}
