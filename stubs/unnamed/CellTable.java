package unnamed;

import java.util.Map;

/**
 * Stands in for Guava's RegularImmutableTable (obfuscated nh3) as DenseArrayTable extends it:
 * cell lookup, the row and column maps, the cell count and the cells by index.
 */
public abstract class CellTable {
    public abstract Object k(Object rowKey, Object columnKey);

    public abstract Map l();

    public abstract int m();

    public abstract OrderedMap q();

    public abstract OrderedMap r_3();

    public abstract TableCell t(int index);

    public abstract Object u(int index);

    public abstract Object writeReplace();
}
