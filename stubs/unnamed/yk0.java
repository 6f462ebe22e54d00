package unnamed;

/**
 * Stands in for the helper UsageStatsSample numbers protobuf-lite's MethodToInvoke with (obfuscated
 * yk0): the 0-based ordinal of a 1-based method number.
 */
public final class yk0 {
    private yk0() {
    }

    public static int y(int method) {
        return method - 1;
    }
}
