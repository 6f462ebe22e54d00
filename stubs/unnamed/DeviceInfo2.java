package unnamed;

/**
 * Stands in for Google Mobile Ads' flag (zzbcn's role) as these copies make it: a named flag with
 * its default value; createBoolean and createLong declare one. ConsentRequestFactory's
 * DeviceInfo2(0) holds the device facts of a consent request (platform, SDK level, model).
 */
public class DeviceInfo2 {
    public final String name;
    public final Object defaultValue;
    /** As the device facts of a consent request (ConsentRequestFactory): platform, SDK level and model. */
    public Integer platform;
    public Integer sdkVersion;
    public String model;

    public DeviceInfo2(int unused) {
        this(null, null);
    }

    private DeviceInfo2(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static DeviceInfo2 createBoolean(String name, boolean defaultValue) {
        return new DeviceInfo2(name, defaultValue);
    }

    public static DeviceInfo2 createLong(long defaultValue, String name) {
        return new DeviceInfo2(name, defaultValue);
    }
}
