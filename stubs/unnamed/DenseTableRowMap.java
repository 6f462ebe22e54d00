package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for DenseImmutableTable's row map (obfuscated ew0): each row key to its non-empty
 * cells by column key.
 */
public class DenseTableRowMap extends AbstractMap {
    public final DenseArrayTable table;

    public DenseTableRowMap(DenseArrayTable table) {
        this.table = table;
    }

    @Override
    public Set entrySet() {
        Map rows = new LinkedHashMap();
        for (Object row : table.rowKeyIndex.keySet()) {
            Map cells = new LinkedHashMap();
            for (Object column : table.columnKeyIndex.keySet()) {
                Object value = table.k(row, column);
                if (value != null) {
                    cells.put(column, value);
                }
            }
            if (!cells.isEmpty()) {
                rows.put(row, cells);
            }
        }
        return rows.entrySet();
    }
}
