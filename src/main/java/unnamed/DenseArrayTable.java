package unnamed;

import java.util.Map;
import java.util.Objects;

public final class DenseArrayTable extends nh3 {

    public final ih3 rowKeyIndex;
    public final ih3 columnKeyIndex;
    public final Object[][] data;
    public final int[] rowCounts;
    public final int[] columnCounts;

    public final ew0 rowView;
    public final aw0 columnView;

    public final int[] cellRowIndices;
    public final int[] cellColumnIndices;

    public DenseArrayTable(e12 cellSet, d22 rowKeys, d22 columnKeys) {
        this.rowKeyIndex = o64.k(rowKeys);
        this.columnKeyIndex = o64.k(columnKeys);
        this.data = new Object[rowKeys.size()][columnKeys.size()];

        rowCounts = new int[rowKeyIndex.f];
        columnCounts = new int[columnKeyIndex.f];

        int[] rowIdx = new int[cellSet.size()];
        int[] colIdx = new int[cellSet.size()];

        for (int i = 0; i < cellSet.size(); i++) {
            zb4 entry = (zb4) cellSet.get(i);
            Object rowKey = entry.a;
            Object colKey = entry.b;
            Object value = entry.c;

            int rowIndex = (Integer) Objects.requireNonNull(this.rowKeyIndex.get(rowKey));
            int colIndex = (Integer) Objects.requireNonNull(this.columnKeyIndex.get(colKey));

            Object[] rowData = data[rowIndex];
            Object existing = rowData[colIndex];
            if (existing != null) {
                gk3.s(zj.l(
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

        this.rowView = new ew0(this);
        this.columnView = new aw0(this);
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
        return n12.e(rowView);
    }

    @Override
    public final int m() {
        return cellRowIndices.length;
    }

    @Override
    public final n12 q() {
        return n12.e(columnView);
    }

    @Override
    public final n12 r_3() {
        return n12.e(rowView);
    }

    @Override
    public final zb4 t(int index) {
        int rowIndex = cellRowIndices[index];
        int colIndex = cellColumnIndices[index];

        Object rowKey = r_3().keySet().d().get(rowIndex);
        Object columnKey = q().keySet().d().get(colIndex);

        return j22.o(rowKey, columnKey, Objects.requireNonNull(data[rowIndex][colIndex]));
    }

    @Override
    public final Object u(int index) {
        int rowIndex = cellRowIndices[index];
        int colIndex = cellColumnIndices[index];
        return Objects.requireNonNull(data[rowIndex][colIndex]);
    }

    @Override
    public Object writeReplace() {
        return i22.a(this, cellRowIndices, cellColumnIndices);
    }

}
