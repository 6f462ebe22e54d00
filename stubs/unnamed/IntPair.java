package unnamed;

/**
 * Stands in for a pair of ints the library copies keep (ItemState2's config; the byte is the kind
 * of pair).
 */
public final class IntPair {
    public final int kind;
    public int first;
    public int second;

    public IntPair(byte kind) {
        this.kind = kind;
    }
}
