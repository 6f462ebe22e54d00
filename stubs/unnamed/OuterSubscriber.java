package unnamed;

/**
 * Stands in for the outer subscriber of an rx merge operator, told apart by kind.
 */
public class OuterSubscriber {
    public final SubscriberGroup group;
    public final Object parent;
    public final byte kind;

    public OuterSubscriber(SubscriberGroup group, Object parent, byte kind) {
        this.group = group;
        this.parent = parent;
        this.kind = kind;
    }
}
