package unnamed;

/**
 * Stands in for a default handler object of the library copies in unnamed, told apart by kind.
 */
public final class TaggedHandler {
    public final byte kind;

    public TaggedHandler(byte kind) {
        this.kind = kind;
    }
}
