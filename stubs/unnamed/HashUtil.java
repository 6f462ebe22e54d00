package unnamed;

/**
 * Stands in for protobuf-lite's Internal.partialHash as GuardedLinkedHashMap calls it: hashes a
 * range of bytes.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static int hashRange(int h, int offset, int length, byte[] bytes) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }
}
