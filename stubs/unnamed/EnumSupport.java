package unnamed;

/**
 * Stands in for the helper ByteBlobMessage numbers protobuf-lite's MethodToInvoke with: the 0-based
 * ordinal of a 1-based method number.
 */
public final class EnumSupport {
    private EnumSupport() {
    }

    public static int ordinalOf(int method) {
        return method - 1;
    }
}
