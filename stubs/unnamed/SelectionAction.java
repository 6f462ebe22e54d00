package unnamed;

/**
 * Stands in for the listener event of a loaded ad (a library lambda under an invented name; the
 * byte picks its kind).
 */
public class SelectionAction extends ListenerEvent {
    public final Object ad;
    public final int kind;

    public SelectionAction(Object ad, byte kind) {
        this.ad = ad;
        this.kind = kind;
    }

    /** A selection event with no ad (PackageSignatureTask's cached kind). */
    public SelectionAction(byte kind) {
        this(null, kind);
    }
}
