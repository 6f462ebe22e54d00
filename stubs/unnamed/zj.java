package unnamed;

/**
 * Stands in for Guava's Strings.lenientFormat (obfuscated zj.l): each %s takes the next argument,
 * arguments left over are appended in brackets.
 */
public final class zj {
    public static String l(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int from = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", from);
            if (at == -1) {
                break;
            }
            out.append(template, from, at).append(args[i++]);
            from = at + 2;
        }
        out.append(template.substring(from));
        if (i < args.length) {
            out.append(" [").append(args[i++]);
            while (i < args.length) {
                out.append(", ").append(args[i++]);
            }
            out.append(']');
        }
        return out.toString();
    }
}
