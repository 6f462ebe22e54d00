package unnamed;

/**
 * Four values held together, by kind (kind 8: the calendar month page's root, picker, week label
 * and week row).
 */
public class Tuple4 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    public Tuple4(Object first, Object second, Object third, Object fourth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }
}
