package unnamed;

import java.io.Serializable;

/**
 * Stands in for Guava's ImmutableTable.SerializedForm (obfuscated i22.a): what a table is written
 * as, its cells' row and column positions.
 */
public class TableSerializedForm implements Serializable {
    public final Object table;
    public final int[] rowIndices;
    public final int[] columnIndices;

    public TableSerializedForm(Object table, int[] rowIndices, int[] columnIndices) {
        this.table = table;
        this.rowIndices = rowIndices;
        this.columnIndices = columnIndices;
    }

    public static TableSerializedForm a(Object table, int[] rowIndices, int[] columnIndices) {
        return new TableSerializedForm(table, rowIndices, columnIndices);
    }
}
