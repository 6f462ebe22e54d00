// Stand-in for Room's TableInfo.Index (androidx.room).
package unnamed;

import java.util.List;

public class IndexInfo {
    public final String name;
    public final List<String> columns;

    public IndexInfo(String name, List<String> columns) {
        this.name = name;
        this.columns = columns;
    }

    @Override
    public boolean equals(Object o) {
        // Only name and columns are compared, whereas Room's Index also compares its unique flag.
        return o instanceof IndexInfo && name.equals(((IndexInfo) o).name) && columns.equals(((IndexInfo) o).columns);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + columns.hashCode();
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', columns=" + columns + "}";
    }
}
