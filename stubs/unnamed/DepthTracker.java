package unnamed;

/**
 * Stands in for the nesting tracker a StreamPoller reads (a Google Mobile Ads internal under an
 * invented name): the current depth, lowered by pop.
 */
public class DepthTracker {
    public long depth;

    public void pop() {
        if (depth > 0) {
            depth--;
        }
    }
}
