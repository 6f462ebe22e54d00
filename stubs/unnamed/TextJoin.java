// Stand-in for a renamed string helper of copied library code: first, separator, second.
package unnamed;

public final class TextJoin {
    public static String joinInto(String first, String separator, String second, StringBuilder builder) {
        return builder.append(first).append(separator).append(second).toString();
    }
}
