package unnamed;

/**
 * Stands in for protobuf's Android check flags as Utf8Encoder reads them: whether Unsafe array
 * access is enabled and available (it is not used here).
 */
public final class BuildFlags {
    public static final boolean enabled = false;
    public static final boolean available = false;

    private BuildFlags() {
    }
}
