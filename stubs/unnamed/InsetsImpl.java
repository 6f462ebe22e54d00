package unnamed;

/**
 * Stands in for AndroidX WindowInsetsCompat.Impl.
 */
public class InsetsImpl {
}
