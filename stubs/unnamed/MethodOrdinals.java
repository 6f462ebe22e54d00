package unnamed;

/**
 * Stands in for the helper UsageStatsSample numbers protobuf-lite's MethodToInvoke with (obfuscated
 * yk0): the 0-based ordinal of a 1-based method number.
 */
public final class MethodOrdinals {
    private MethodOrdinals() {
    }

    public static int y(int method) {
        return method - 1;
    }
}
