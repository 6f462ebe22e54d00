package unnamed;

/**
 * Stands in for the inner subscriber of an rx merge operator, told apart by kind.
 */
public class InnerSubscriber {
    public final OuterSubscriber outer;
    public final byte kind;

    public InnerSubscriber(OuterSubscriber outer, byte kind) {
        this.outer = outer;
        this.kind = kind;
    }
}
