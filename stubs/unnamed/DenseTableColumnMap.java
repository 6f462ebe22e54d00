/*
 * Builds a fresh, mutable copy of the column map on each call, where Guava's map is immutable and
 * rejects changes.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for DenseImmutableTable's column map (obfuscated aw0): each column key to its
 * non-empty cells by row key.
 */
public class DenseTableColumnMap extends AbstractMap {
    public final DenseArrayTable table;

    public DenseTableColumnMap(DenseArrayTable table) {
        this.table = table;
    }

    @Override
    public Set entrySet() {
        Map columns = new LinkedHashMap();
        for (Object column : table.columnKeyIndex.keySet()) {
            Map cells = new LinkedHashMap();
            for (Object row : table.rowKeyIndex.keySet()) {
                Object value = table.k(row, column);
                if (value != null) {
                    cells.put(row, value);
                }
            }
            if (!cells.isEmpty()) {
                columns.put(column, cells);
            }
        }
        return columns.entrySet();
    }
}
