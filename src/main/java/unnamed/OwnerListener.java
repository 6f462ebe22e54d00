package unnamed;

/**
 * Hands the screen that owns a list (or a menu) to the click code of its rows.
 */
public final class OwnerListener {
    public final Object owner;
    public final byte kind;

    public OwnerListener(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
