package unnamed;

import java.io.Serializable;

/**
 * Stands in for Guava's ImmutableTable.SerializedForm (obfuscated i22.a): what a table is written
 * as, its cells' row and column positions.
 */
public class i22 implements Serializable {
    public final Object table;
    public final int[] rowIndices;
    public final int[] columnIndices;

    public i22(Object table, int[] rowIndices, int[] columnIndices) {
        this.table = table;
        this.rowIndices = rowIndices;
        this.columnIndices = columnIndices;
    }

    public static i22 a(Object table, int[] rowIndices, int[] columnIndices) {
        return new i22(table, rowIndices, columnIndices);
    }
}
