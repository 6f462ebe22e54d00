/*
 * Immutable label and count pair; KEY_LABEL and KEY_COUNT are "0" and "1", from base 36.
 */
package unnamed;

public final class TaggedValue {
    public static final String KEY_LABEL = Integer.toString(0, 36);
    public static final String KEY_COUNT = Integer.toString(1, 36);
    public final String label;
    public final int count;

    public TaggedValue(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
