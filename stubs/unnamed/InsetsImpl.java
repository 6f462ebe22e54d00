package unnamed;

/**
 * Stands in for AndroidX WindowInsetsCompat.Impl.
 */
public class InsetsImpl {
    public boolean consumed;

    public boolean isConsumed() {
        return consumed;
    }
}
