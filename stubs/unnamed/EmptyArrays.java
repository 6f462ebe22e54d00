package unnamed;

/**
 * Stands in for Guava's ObjectArrays.EMPTY_ARRAY as LinkedKeyMap names it.
 */
public final class EmptyArrays {
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    private EmptyArrays() {
    }
}
