package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Layout inflation and the string and switch-index helpers that adapters and messages share.
 */
public final class Dispatch {
    private Dispatch() {
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    public static String appendToString(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object a, Object b) {
        return sb.append(a).append(b).toString();
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String join(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    /** The same, built in the given builder. */
    public static String join(Object a, Object b, Object c, StringBuilder builder) {
        return builder.append(a).append(b).append(c).toString();
    }

    /** "Index:" + index + ", Size:" for format(index, "Index:", ", Size:"). */
    public static String format(int index, String prefix, String suffix) {
        return prefix + index + suffix;
    }

    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }

    /** A 1-based method number as the 0-based case of its switch. */
    public static int ordinal(int number) {
        return number - 1;
    }

    public static int ordinalOf(int number) {
        return number - 1;
    }

    public static int methodIndex(int number) {
        return number - 1;
    }

    public static int kindOf(int number) {
        return number - 1;
    }

    public static int id(int number) {
        return number - 1;
    }
}
