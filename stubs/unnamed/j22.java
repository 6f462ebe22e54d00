package unnamed;

/**
 * Stands in for Guava's Tables.immutableCell (obfuscated j22.o).
 */
public final class j22 {
    public static zb4 o(Object rowKey, Object columnKey, Object value) {
        return new zb4(rowKey, columnKey, value);
    }
}
