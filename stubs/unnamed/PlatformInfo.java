package unnamed;

/**
 * Stands in for the platform level Utf8Encoder reads (protobuf's Android API level check).
 */
public final class PlatformInfo {
    public static final int level = android.os.Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }
}
