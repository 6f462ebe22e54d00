// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names;
// the controller of an attached ad view; toDelegate() is what the attach callback receives.
package unnamed;

public class AdViewController {
    public final Object owner;
    public final Object params;
    public final EventListener eventListener;
    public final ListenerWrapper clickListener;

    public AdViewController(Object owner, Object params, EventListener eventListener, ListenerWrapper clickListener) {
        this.owner = owner;
        this.params = params;
        this.eventListener = eventListener;
        this.clickListener = clickListener;
    }

    public Object toDelegate() {
        return this;
    }
}
