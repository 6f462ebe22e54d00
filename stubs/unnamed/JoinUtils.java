package unnamed;

/**
 * Stands in for kotlin.collections joinToString as the library copies in unnamed call it.
 */
public final class JoinUtils {
    private JoinUtils() {
    }

    public static String join(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                              Object transform, int defaultsMask) {
        StringBuilder sb = new StringBuilder(prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                sb.append(separator);
            }
            AppendUtils.appendElement(sb, item, transform);
        }
        return sb.append(postfix).toString();
    }
}
