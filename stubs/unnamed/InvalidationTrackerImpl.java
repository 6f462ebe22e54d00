// Stand-in for Room's InvalidationTracker (androidx.room): remembers the tables it watches and
// the open connection. Nothing in the app observes table changes, so it records no triggers.
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class InvalidationTrackerImpl {
    public final RoomDatabase owner;
    public final Map shadowTablesMap;
    public final Map viewTables;
    public final List<String> tableNames;
    public SupportDatabase database;

    public InvalidationTrackerImpl(RoomDatabase owner, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.owner = owner;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        this.tableNames = Arrays.asList(tableNames);
    }
}
