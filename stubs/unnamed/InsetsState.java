package unnamed;

/**
 * Stands in for AndroidX WindowInsetsCompat: the insets and their implementation.
 */
public class InsetsState {
    public InsetsImpl impl;
    public int topInset;

    public int getTopInset() {
        return topInset;
    }
}
