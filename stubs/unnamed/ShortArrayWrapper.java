package unnamed;

/**
 * Stands in for Kotlin's ShortArray as ShortArraySerializer handles it: the values.
 */
public final class ShortArrayWrapper {
    public final short[] values;

    public ShortArrayWrapper(short[] values) {
        this.values = values;
    }
}
