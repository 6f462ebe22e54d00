package unnamed;

/**
 * Stands in for androidx.collection's DELETED marker of its sparse arrays as ViewInfoStore names
 * it.
 */
public final class ArrayMarkers {
    public static final Object DELETED = new Object();

    private ArrayMarkers() {
    }
}
