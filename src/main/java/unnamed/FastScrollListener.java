package unnamed;

/**
 * Told which letter of the A-Z index (FastScrollView) the finger is on.
 */
public interface FastScrollListener {
    void onScroll(String letter);
}
