/*
 * Message class built on LiteMessage that holds device and session fields, with bitField0_ as a
 * presence mask. Each static setter ORs its own bit into the mask before storing the value on the
 * given instance. Brand, model, manufacturer and fingerprint are read from android.os.Build rather
 * than passed in. newBuilder derives a DeviceInfoBuilder from the shared default instance.
 * newMessageInstance answers the base class's numbered requests with a flag byte, schema info, a
 * new instance, a builder or that default instance.
 */
package unnamed;

import android.os.Build;

public final class DeviceInfo extends LiteMessage {
    private static final DeviceInfo DEFAULT_INSTANCE;
    private int density_;
    private boolean enabled_;
    private long schemaVersion_;
    /**
     * Bits: 1 clientId, 2 sessionId, 4 appVersion, 8 platform, 16 startTime, 32 endTime, 64
     * enabled, 128 networkType, 256 orientation, 512 schemaVersion, 1024 brand, 2048 model, 4096
     * manufacturer, 8192 fingerprint, 16384 density.
     */
    private int bitField0_;
    private String clientId_ = "";
    private String sessionId_ = "";
    private String appVersion_ = "";
    private long startTime_;
    private long endTime_;
    private int platform_;
    private int networkType_;
    private int orientation_;
    private String brand_ = "";
    private String model_ = "";
    private String manufacturer_ = "";
    private String fingerprint_ = "";

    public static void setSessionId(DeviceInfo deviceInfo, String str) {
        // Unlike setAppVersion, there is no getClass null check here, so a null string is stored
        // as given.
        deviceInfo.bitField0_ |= 2;
        deviceInfo.sessionId_ = str;
    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setNetworkType(DeviceInfo deviceInfo, int i) {
        deviceInfo.bitField0_ |= 128;
        deviceInfo.networkType_ = i;
    }

    public static void setOrientation(DeviceInfo deviceInfo, int i) {
        deviceInfo.bitField0_ |= 256;
        deviceInfo.orientation_ = i;
    }

    public static void setPlatform(DeviceInfo deviceInfo, int i) {
        deviceInfo.bitField0_ |= 8;
        deviceInfo.platform_ = i;
    }

    public static void setStartTime(DeviceInfo deviceInfo, long j) {
        deviceInfo.bitField0_ |= 16;
        deviceInfo.startTime_ = j;
    }

    public static void setEndTime(DeviceInfo deviceInfo, long j) {
        deviceInfo.bitField0_ |= 32;
        deviceInfo.endTime_ = j;
    }

    public static void setSchemaVersion(DeviceInfo deviceInfo) {
        deviceInfo.bitField0_ |= 512;
        // Stores a fixed constant instead of a caller value, and still marks bit 512.
        deviceInfo.schemaVersion_ = 926300087L;
    }

    public static void setAppVersion(DeviceInfo deviceInfo, String str) {
        // getClass() throws NullPointerException on null before the presence bit is set, so a
        // failed call leaves the message unchanged.
        str.getClass();
        deviceInfo.bitField0_ |= 4;
        deviceInfo.appVersion_ = str;
    }

    public static void setBrand(DeviceInfo deviceInfo) {
        String str = Build.BRAND;
        // Build.BRAND is read at call time, and the null check runs before any state changes; the
        // other Build-based setters follow the same order.
        str.getClass();
        deviceInfo.bitField0_ |= 1024;
        deviceInfo.brand_ = str;
    }

    public static void setFingerprint(DeviceInfo deviceInfo) {
        String str = Build.FINGERPRINT;
        str.getClass();
        deviceInfo.bitField0_ |= 8192;
        deviceInfo.fingerprint_ = str;
    }

    public static void setManufacturer(DeviceInfo deviceInfo) {
        String str = Build.MANUFACTURER;
        str.getClass();
        deviceInfo.bitField0_ |= 4096;
        deviceInfo.manufacturer_ = str;
    }

    public static void setModel(DeviceInfo deviceInfo) {
        String str = Build.MODEL;
        str.getClass();
        deviceInfo.bitField0_ |= 2048;
        deviceInfo.model_ = str;
    }

    public static void setDensity(DeviceInfo deviceInfo, int i) {
        deviceInfo.bitField0_ |= 16384;
        deviceInfo.density_ = i;
    }

    public static void setEnabled(DeviceInfo deviceInfo, boolean z) {
        deviceInfo.bitField0_ |= 64;
        deviceInfo.enabled_ = z;
    }

    public static void setClientId(DeviceInfo deviceInfo) {
        deviceInfo.bitField0_ |= 1;
        // Always stores the empty string but still sets bit 1, so the field counts as present.
        deviceInfo.clientId_ = "";
    }

    public final Object newMessageInstance(int i) {
        // The request code is shifted down by one: 1 returns byte 1, 3 schema info, 4 a fresh
        // DeviceInfo, 5 a builder and 6 the default instance, while 2 or any other code throws.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                DeviceInfo deviceInfo = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(deviceInfo, "", objArr);
            } else if (i2 == 3) {
                return new DeviceInfo();
            } else {
                if (i2 == 4) {
                    return new DeviceInfoBuilder(DEFAULT_INSTANCE);
                }
                if (i2 != 5) {
                    // throw null raises a NullPointerException for unsupported request codes.
                    throw null;
                }
                return DEFAULT_INSTANCE;
            }
        } else {
            return (byte) 1;
        }
    }

    static {
        // DEFAULT_INSTANCE must be assigned at class load because newBuilder and
        // newMessageInstance both read it.
        DeviceInfo deviceInfo = new DeviceInfo();
        DEFAULT_INSTANCE = deviceInfo;
        LiteMessage.registerDefaultInstance(DeviceInfo.class, deviceInfo);
    }
}
