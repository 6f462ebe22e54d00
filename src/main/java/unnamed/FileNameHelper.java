package unnamed;

/**
 * Builds file paths and names by plain concatenation.
 */
public final class FileNameHelper {
    private FileNameHelper() {
    }

    /** sb + id + suffix, e.g. ".../wallpaperNew/" + 12 + "/ls.jpg". */
    public static String join(long id, String suffix, StringBuilder sb) {
        return sb.append(id).append(suffix).toString();
    }

    public static String join(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String appendExtension(String name, String extension) {
        return name + extension;
    }

    public static String build(StringBuilder sb, Object a, Object b, Object c, Object d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }
}
