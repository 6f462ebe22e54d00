// Stand-in for an Rx-style subscriber that forwards to the callback it was made for.
package unnamed;

public final class ForwardingSubscriber implements EventSubscriber {
    public final Object target;

    public ForwardingSubscriber(Object target) {
        this.target = target;
    }
}
