// Stand-in for Room's TableInfo.Column (androidx.room), with the argument order the generated
// code passes: name, type, primary key position, default value, created-from, not-null.
package unnamed;

import java.util.Locale;

public class TableColumn {
    public final String name;
    public final String type;
    public final int affinity;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;
    public final boolean notNull;

    public TableColumn(String name, String type, int primaryKeyPosition, String defaultValue, int createdFrom, boolean notNull) {
        this.name = name;
        this.type = type;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
        this.notNull = notNull;
        this.affinity = affinityOf(type);
    }

    /** SQLite's type affinity rules: 1 text, 2 integer, 3 real, 4 blob, 5 numeric. */
    public static int affinityOf(String type) {
        if (type == null) {
            return 4;
        }
        String t = type.toUpperCase(Locale.US);
        if (t.contains("INT")) return 2;
        if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) return 1;
        if (t.contains("BLOB")) return 4;
        if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) return 3;
        return 5;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableColumn)) return false;
        TableColumn c = (TableColumn) o;
        // Default values are left out of equality in this stub. Room's Column also compares them
        // when one side comes from the entity and the other from the database.
        return name.equals(c.name) && notNull == c.notNull && primaryKeyPosition == c.primaryKeyPosition && affinity == c.affinity;
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + affinity) * 31 + (notNull ? 1231 : 1237) + primaryKeyPosition;
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity + "', notNull=" + notNull
                + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
    }
}
