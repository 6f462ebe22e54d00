// Stand-in for a renamed internal of a copied library: applies its state, animated or not.
package unnamed;

public class StateController {
    public boolean applied;
    public boolean animated;

    public void applyState(boolean animate) {
        applied = true;
        animated = animate;
    }
}
