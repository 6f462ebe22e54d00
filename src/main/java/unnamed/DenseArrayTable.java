/*
 * Stores a fixed table in a two-dimensional array addressed by row and column positions taken from
 * the key sets passed in. The constructor places each cell, counts cells per row and column, and
 * records each cell's position in input order. t and u read cells back in that order, and m
 * returns the cell count. k returns null for an unknown key or an empty slot.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class DenseArrayTable extends CellTable {

    public final KeyIndexMap rowKeyIndex;
    public final KeyIndexMap columnKeyIndex;
    public final Object[][] data;
    public final int[] rowCounts;
    public final int[] columnCounts;

    public final DenseTableRowMap rowView;
    public final DenseTableColumnMap columnView;

    public final int[] cellRowIndices;
    public final int[] cellColumnIndices;

    /**
     * Example: with row positions r1→0, r2→1 and column positions c1→0, c2→1, cells (r2,c1,x) then
     * (r1,c2,y) give data[1][0]=x and data[0][1]=y. They also give a count of 1 for each row and
     * column, cellRowIndices [1,0] and cellColumnIndices [0,1].
     */
    public DenseArrayTable(CellList cellSet, InsertionOrderSet rowKeys, InsertionOrderSet columnKeys) {
        this.rowKeyIndex = IndexMaps.k(rowKeys);
        this.columnKeyIndex = IndexMaps.k(columnKeys);
        this.data = new Object[rowKeys.size()][columnKeys.size()];

        rowCounts = new int[rowKeyIndex.f];
        columnCounts = new int[columnKeyIndex.f];

        int[] rowIdx = new int[cellSet.size()];
        int[] colIdx = new int[cellSet.size()];

        for (int i = 0; i < cellSet.size(); i++) {
            TableCell entry = (TableCell) cellSet.get(i);
            Object rowKey = entry.a;
            Object colKey = entry.b;
            Object value = entry.c;

            // A cell whose row or column key is not among the given keys fails here with a
            // NullPointerException.
            int rowIndex = (Integer) Objects.requireNonNull(this.rowKeyIndex.get(rowKey));
            int colIndex = (Integer) Objects.requireNonNull(this.columnKeyIndex.get(colKey));

            Object[] rowData = data[rowIndex];
            Object existing = rowData[colIndex];
            // A second cell for a row and column that is already filled stops construction with an
            // exception.
            if (existing != null) {
                ArgumentCheck.s(zj.l(
                        "Duplicate key: (row=%s, column=%s), values: [%s, %s].",
                        rowKey, colKey, value, existing));
                throw null;
            }

            rowData[colIndex] = value;

            rowCounts[rowIndex]++;
            columnCounts[colIndex]++;

            rowIdx[i] = rowIndex;
            colIdx[i] = colIndex;
        }

        this.cellRowIndices = rowIdx;
        this.cellColumnIndices = colIdx;

        this.rowView = new DenseTableRowMap(this);
        this.columnView = new DenseTableColumnMap(this);
    }

    @Override
    public final Object k(Object rowKey, Object columnKey) {
        Integer rowIndex = (Integer) rowKeyIndex.get(rowKey);
        Integer colIndex = (Integer) columnKeyIndex.get(columnKey);

        if (rowIndex == null || colIndex == null) {
            return null;
        }

        return data[rowIndex][colIndex];
    }

    @Override
    public final Map l() {
        return OrderedMap.e(rowView);
    }

    @Override
    public final int m() {
        return cellRowIndices.length;
    }

    @Override
    public final OrderedMap q() {
        return OrderedMap.e(columnView);
    }

    @Override
    public final OrderedMap r_3() {
        return OrderedMap.e(rowView);
    }

    @Override
    public final TableCell t(int index) {
        int rowIndex = cellRowIndices[index];
        int colIndex = cellColumnIndices[index];

        // Keys are recovered by looking up the stored positions in the key lists of the row and
        // column views.
        Object rowKey = r_3().keySet().d().get(rowIndex);
        Object columnKey = q().keySet().d().get(colIndex);

        return TableCells.o(rowKey, columnKey, Objects.requireNonNull(data[rowIndex][colIndex]));
    }

    @Override
    public final Object u(int index) {
        int rowIndex = cellRowIndices[index];
        int colIndex = cellColumnIndices[index];
        return Objects.requireNonNull(data[rowIndex][colIndex]);
    }

    /**
     * Java serialization writes the object returned here in place of this table, and that object
     * carries the per-cell position arrays.
     */
    @Override
    public Object writeReplace() {
        return TableSerializedForm.a(this, cellRowIndices, cellColumnIndices);
    }

}
