package unnamed;

/**
 * Stands in for Guava's Tables.immutableCell (obfuscated j22.o).
 */
public final class TableCells {
    public static TableCell o(Object rowKey, Object columnKey, Object value) {
        return new TableCell(rowKey, columnKey, value);
    }
}
