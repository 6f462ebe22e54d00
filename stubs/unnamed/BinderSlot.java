// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names;
// the slot that holds an ad view's current controller binding.
package unnamed;

public class BinderSlot {
    public Object binder;
}
