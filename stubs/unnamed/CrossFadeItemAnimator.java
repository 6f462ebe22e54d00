// Stand-in for a second copy of RecyclerView's DefaultItemAnimator internals (the change animations).
package unnamed;

public class CrossFadeItemAnimator extends FadeItemAnimator {
}
