// Stand-in for a renamed string helper of copied library code: appends each part.
package unnamed;

public final class BuilderAppends {
    public static void appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) builder.append(part);
    }
}
