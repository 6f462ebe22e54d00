/*
 * Declares a builder that merges from a MessageSource, takes options and builds a partial result.
 * It also has static helpers that write labels and numbers into a StringBuilder.
 */
package unnamed;

public interface MessageBuilder {
    MessageBuilder mergeFrom(MessageSource source);
    MessageBuilder withOptions(MessageOptions options);
    Object buildPartial();

    /** Appends label, value, label, value (the copied SafeParcelReader's size messages). */
    static void appendPair(int first, int second, String firstLabel, String secondLabel, StringBuilder builder) {
        builder.append(firstLabel).append(first).append(secondLabel).append(second);
    }

    /**
     * Returns the builder's whole text with the earlier content kept in front, so "x" with "n="
     * and 5 gives "xn=5".
     */
    static String appendLabelValue(String label, int value, StringBuilder builder) {
        return builder.append(label).append(value).toString();
    }
}
