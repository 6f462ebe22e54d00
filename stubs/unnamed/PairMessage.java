// Stand-in for a renamed string helper of the copied SafeParcelReader: label, value, label, value.
package unnamed;

public final class PairMessage {
    public static String build(int first, int second, String firstLabel, String secondLabel, StringBuilder builder) {
        return builder.append(firstLabel).append(first).append(secondLabel).append(second).toString();
    }
}
