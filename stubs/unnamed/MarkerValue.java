package unnamed;

/**
 * Stands in for a sentinel value of the library copies in unnamed, told apart by kind.
 */
public final class MarkerValue {
    public final byte kind;

    public MarkerValue(byte kind) {
        this.kind = kind;
    }
}
