// Stand-in for a renamed string helper of copied library code: appends the parts and gives the text; join gives two parts together.
package unnamed;

public final class MessageFormatter {
    public static String concat(StringBuilder builder, String... parts) {
        for (String part : parts) builder.append(part);
        return builder.toString();
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
