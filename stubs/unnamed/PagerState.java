// Stand-in for a paging source's state (a library copy): the delegate that knows the item count and page limit.
package unnamed;

public class PagerState {
    public Delegate delegate;

    public interface Delegate {
        int count();

        int limit();
    }
}
