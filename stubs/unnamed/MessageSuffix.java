// Stand-in for a renamed string helper of the copied SafeParcelReader: appends three parts and returns the text.
package unnamed;

public final class MessageSuffix {
    public static String append(String first, String second, String third, StringBuilder builder) {
        return builder.append(first).append(second).append(third).toString();
    }
}
