package unnamed;

/**
 * Stands in for kotlin.text appendElement: appends an element, through transform when one is
 * given (a Function1).
 */
public final class AppendUtils {
    private AppendUtils() {
    }

    public static void appendElement(StringBuilder sb, Object element, Object transform) {
        if (transform instanceof kotlin.jvm.functions.Function1) {
            sb.append(((kotlin.jvm.functions.Function1) transform).invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            sb.append((CharSequence) element);
        } else if (element instanceof Character) {
            sb.append(((Character) element).charValue());
        } else {
            sb.append(element);
        }
    }
}
