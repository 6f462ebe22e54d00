// Stand-in for WorkManager's generated database class (androidx.work.impl.WorkDatabase_Impl) as
// the app's Room-style code names it: built on the app's database runtime (unnamed.DatabaseHolder)
// with DatabaseOpenDelegate's WorkManager schema (version 12), so that code can open it.
package androidx.work.impl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseConfiguration;
import unnamed.DatabaseHolder;
import unnamed.DatabaseOpenDelegate;
import unnamed.FrameworkDatabase;
import unnamed.InvalidationTrackerImpl;
import unnamed.OpenHelper;
import unnamed.OpenHelperConfig;
import unnamed.OpenHelperImpl;

public class WorkDatabase_Impl extends DatabaseHolder {
    public static final String IDENTITY_HASH = "c103703e120ae8cc73c9248622f3cd1e";
    public static final String[] TABLES = {"Dependency", "WorkSpec", "WorkTag", "SystemIdInfo", "WorkName", "WorkProgress", "Preference"};

    @Override
    public OpenHelper createOpenHelper(DatabaseConfiguration config) {
        OpenHelperConfig callback = new OpenHelperConfig(config, new DatabaseOpenDelegate(this), IDENTITY_HASH, IDENTITY_HASH);
        return config.openHelperFactory.create(new OpenHelperImpl(config.context, config.name, callback, false));
    }

    @Override
    public InvalidationTrackerImpl createInvalidationTracker() {
        return new InvalidationTrackerImpl(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
    }

    /**
     * Unlike Room's generated clearAllTables, this one skips the WAL checkpoint and the VACUUM
     * that Room runs after the deletes. The class also extends DatabaseHolder rather than
     * WorkDatabase.
     */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        FrameworkDatabase db = (FrameworkDatabase) getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public Map getRequiredTypeConverters() {
        return Collections.emptyMap();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        return Collections.emptyList();
    }
}
