// Stand-in for Room's TableInfo (androidx.room): a table's columns, foreign keys and indices as
// expected by the generated code or as read from the database with PRAGMA statements.
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class TableInfo {
    public final String name;
    public final Map<String, TableColumn> columns;
    public final Set<ForeignKeyInfo> foreignKeys;
    public final Set<IndexInfo> indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    public static TableInfo read(SupportDatabase db, String tableName) {
        Map<String, TableColumn> columns = new HashMap<>();
        Cursor c = db.query("PRAGMA table_info(`" + tableName + "`)");
        try {
            while (c.moveToNext()) {
                String name = c.getString(c.getColumnIndexOrThrow("name"));
                columns.put(name, new TableColumn(name, c.getString(c.getColumnIndexOrThrow("type")),
                        c.getInt(c.getColumnIndexOrThrow("pk")), c.getString(c.getColumnIndexOrThrow("dflt_value")), 2,
                        c.getInt(c.getColumnIndexOrThrow("notnull")) != 0));
            }
        } finally {
            c.close();
        }
        Set<ForeignKeyInfo> foreignKeys = new HashSet<>();
        Map<Integer, List<String[]>> byId = new TreeMap<>();
        Map<Integer, String[]> heads = new HashMap<>();
        c = db.query("PRAGMA foreign_key_list(`" + tableName + "`)");
        try {
            while (c.moveToNext()) {
                int id = c.getInt(c.getColumnIndexOrThrow("id"));
                heads.put(id, new String[]{c.getString(c.getColumnIndexOrThrow("table")),
                        c.getString(c.getColumnIndexOrThrow("on_delete")), c.getString(c.getColumnIndexOrThrow("on_update"))});
                byId.computeIfAbsent(id, k -> new ArrayList<>()).add(new String[]{
                        c.getString(c.getColumnIndexOrThrow("from")), c.getString(c.getColumnIndexOrThrow("to"))});
            }
        } finally {
            c.close();
        }
        for (Map.Entry<Integer, List<String[]>> e : byId.entrySet()) {
            List<String> from = new ArrayList<>();
            List<String> to = new ArrayList<>();
            for (String[] pair : e.getValue()) {
                from.add(pair[0]);
                to.add(pair[1]);
            }
            String[] head = heads.get(e.getKey());
            foreignKeys.add(new ForeignKeyInfo(head[0], head[1], head[2], from, to));
        }
        Set<IndexInfo> indices = new HashSet<>();
        List<String> indexNames = new ArrayList<>();
        c = db.query("PRAGMA index_list(`" + tableName + "`)");
        try {
            while (c.moveToNext()) {
                if ("c".equals(c.getString(c.getColumnIndexOrThrow("origin")))) {
                    indexNames.add(c.getString(c.getColumnIndexOrThrow("name")));
                }
            }
        } finally {
            c.close();
        }
        for (String indexName : indexNames) {
            TreeMap<Integer, String> cols = new TreeMap<>();
            c = db.query("PRAGMA index_xinfo(`" + indexName + "`)");
            try {
                while (c.moveToNext()) {
                    int seq = c.getInt(c.getColumnIndexOrThrow("cid"));
                    if (seq >= 0) {
                        cols.put(c.getInt(c.getColumnIndexOrThrow("seqno")), c.getString(c.getColumnIndexOrThrow("name")));
                    }
                }
            } finally {
                c.close();
            }
            // Only the name and the ordered columns are kept here. Room's read also takes each
            // index's unique flag from index_list and stores it in the index.
            indices.add(new IndexInfo(indexName, new ArrayList<>(cols.values())));
        }
        return new TableInfo(tableName, columns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfo)) return false;
        TableInfo t = (TableInfo) o;
        if (!name.equals(t.name) || !columns.equals(t.columns) || !foreignKeys.equals(t.foreignKeys)) return false;
        return indices == null || t.indices == null || indices.equals(t.indices);
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + columns.hashCode()) * 31 + foreignKeys.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
