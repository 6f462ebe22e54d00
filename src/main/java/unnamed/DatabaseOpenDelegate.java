/*
 * Creates, drops, validates and opens three different SQLite schemas through one delegate. The
 * kind byte picks the branch in every method: gallery and albums for kind 0, alarm and city for
 * kind 1, and seven job tables (WorkSpec and its children plus Preference) for any other value.
 * Each method casts the connection to FrameworkDatabase to reach the platform SQLiteDatabase, and
 * the lifecycle methods downcast the stored database to the concrete class the kind implies, so
 * kind and database must agree. createAllTables writes the tables plus a single identity-hash row
 * in room_master_table, and dropAllTables removes only the app tables, so that row survives.
 * onOpen stores the connection on the database object and sets up its invalidation tracker before
 * notifying open callbacks, and onValidateSchema compares freshly built table descriptions against
 * what is read from the live file.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.WorkDatabase_Impl;

import com.lorlarix.appcon.photo.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * One instance serves one database; both fields are final, so the branch chosen by kind at
 * construction is the branch every later call takes.
 */
public final class DatabaseOpenDelegate extends SchemaDelegate {
    // 0: photo database, 1: clock database, anything else: WorkManager database
    public final byte kind;
    /**
     * Must be the concrete class matching kind: the photo AppDatabase_Impl for 0, the
     * AppDatabase_Impl from the clock package for 1, and WorkDatabase_Impl otherwise.
     * dropAllTables, onCreate and onOpen downcast it, and a mismatch throws ClassCastException
     * there.
     */
    public final RoomDatabase database;

    /**
     * Accepts any byte; only 0 and 1 select the app schemas, and every other value, including
     * negatives, falls to the default branches, which then require database to be a
     * WorkDatabase_Impl.
     */
    public DatabaseOpenDelegate(RoomDatabase database, byte kind) {
        super(3);
        this.kind = kind;
        this.database = database;
    }
    /**
     * Fixes kind at 2, which matches no case label and so reaches the default branch of every
     * switch, and passes a different value to the superclass than the general constructor does.
     */
    public DatabaseOpenDelegate(WorkDatabase_Impl workDatabase_Impl) {
        super(12);
        this.kind = 2;
        this.database = workDatabase_Impl;
    }

    private final void noOpFirst(SupportDatabase supportDatabase) {
    }

    private final void noOpSecond(SupportDatabase supportDatabase) {
    }

    private final void noOpThird(SupportDatabase supportDatabase) {
    }

    /**
     * Builds every table for the selected kind, then records the identity hash. IF NOT EXISTS lets
     * a rerun over existing tables succeed without touching their rows, and INSERT OR REPLACE on
     * the fixed id 42 keeps exactly one hash row, overwriting any earlier one instead of adding a
     * duplicate.
     */
    @Override
    public final void createAllTables(SupportDatabase _connection) {
        switch (this.kind) {
            case 0:
                // The cast exposes the platform SQLiteDatabase; a SupportDatabase that is not a
                // FrameworkDatabase throws ClassCastException here before any table is created.
                SQLiteDatabase sQLiteDatabase = ((FrameworkDatabase) _connection).delegate;
                // Only id is a primary key, with AUTOINCREMENT; every INTEGER and REAL column is
                // NOT NULL while every TEXT column may hold null, which is exactly the nullability
                // the gallery descriptions in onValidateSchema expect.
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `gallery` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `dateAdd` INTEGER NOT NULL, `longitude` REAL NOT NULL, `latitude` REAL NOT NULL, `typeMedia` INTEGER NOT NULL, `bucket_id` INTEGER NOT NULL, `bucket_display_name` TEXT, `bookmark` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `duration` TEXT, `size` INTEGER NOT NULL, `datetaken` INTEGER NOT NULL, `favourate` INTEGER NOT NULL, `resolution` TEXT, `days` TEXT, `month` TEXT, `year` TEXT, `choose` INTEGER NOT NULL, `uri` TEXT)");
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `albums` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT, `buget_name` TEXT, `bugetId` INTEGER NOT NULL, `count` INTEGER NOT NULL, `isFolder` INTEGER NOT NULL)");
                // room_master_table is created in the same pass as the app tables, so it exists
                // before the hash row on the next line is written.
                sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                sQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '02d3dda2d0cf8381565c81d7e58b0aba')");
                return;
            case 1:
                SQLiteDatabase sQLiteDatabase2 = ((FrameworkDatabase) _connection).delegate;
                // Same layout rule as gallery: INTEGER columns are NOT NULL and the TEXT columns
                // imageUri, label, soundTitle, soundUri, var1, var2 and var3 are nullable.
                sQLiteDatabase2.execSQL("CREATE TABLE IF NOT EXISTS `alarm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `checkRamdom` INTEGER NOT NULL, `days` INTEGER NOT NULL, `imageUri` TEXT, `isEnabled` INTEGER NOT NULL, `label` TEXT, `powerAlarm` INTEGER NOT NULL, `randomBefore` INTEGER NOT NULL, `repeatOne` INTEGER NOT NULL, `soundTitle` TEXT, `soundUri` TEXT, `timeInMinutes` INTEGER NOT NULL, `timeRamdom` INTEGER NOT NULL, `timeSnooze` INTEGER NOT NULL, `var1` TEXT, `var2` TEXT, `var3` TEXT, `vibrate` INTEGER NOT NULL, `checkSnooze` INTEGER NOT NULL)");
                // Unlike alarm, the key is declared as a table-level PRIMARY KEY clause and
                // without AUTOINCREMENT.
                sQLiteDatabase2.execSQL("CREATE TABLE IF NOT EXISTS `city` (`id` INTEGER NOT NULL, `time` TEXT, `title` TEXT, `zoneName` TEXT, `oncCheck` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                sQLiteDatabase2.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                sQLiteDatabase2.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bbe2c35095daa0f4942554a96cb812eb')");
                return;
            default:
                SQLiteDatabase sQLiteDatabase3 = ((FrameworkDatabase) _connection).delegate;
                // Dependency names WorkSpec in its foreign keys before WorkSpec is created; SQLite
                // resolves references only when rows change, so this creation order is accepted.
                // Both keys cascade on update and delete, which takes effect only on connections
                // where onOpen has enabled foreign keys.
                sQLiteDatabase3.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // One index per foreign-key column; onValidateSchema expects these exact index
                // names, so renaming one here without changing it there fails validation.
                sQLiteDatabase3.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
                sQLiteDatabase3.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
                // WorkSpec is keyed by its text id, which Dependency (twice), WorkTag,
                // SystemIdInfo, WorkName and WorkProgress all reference with CASCADE.
                sQLiteDatabase3.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
                // These two indexes are the index set onValidateSchema expects for WorkSpec.
                sQLiteDatabase3.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
                sQLiteDatabase3.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
                sQLiteDatabase3.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                sQLiteDatabase3.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
                sQLiteDatabase3.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                sQLiteDatabase3.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                sQLiteDatabase3.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
                sQLiteDatabase3.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Preference is the only table in this branch with no foreign key and no index;
                // long_value may be null.
                sQLiteDatabase3.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
                sQLiteDatabase3.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                sQLiteDatabase3.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
                return;
        }
    }

    /**
     * Drops the app tables of the selected kind and then walks the callback list.
     * room_master_table is never dropped, so its hash row stays until createAllTables replaces it;
     * IF EXISTS turns dropping an absent table into a no-op instead of an error.
     */
    @Override
    public final void dropAllTables(SupportDatabase _connection) {
        byte kind = this.kind;
        // Shared loop counter for whichever branch runs; it starts at 0 so the walk begins at the
        // first callback.
        int i = 0;
        RoomDatabase roomDatabase = this.database;
        switch (kind) {
            case 0:
                SQLiteDatabase sQLiteDatabase = ((FrameworkDatabase) _connection).delegate;
                sQLiteDatabase.execSQL("DROP TABLE IF EXISTS `gallery`");
                sQLiteDatabase.execSQL("DROP TABLE IF EXISTS `albums`");
                // The database is cast only after the drops have run, so a kind/database mismatch
                // throws after the tables are already gone.
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) roomDatabase;
                // A null list skips the loop; otherwise size is read once, so the bound is fixed
                // when the loop starts. Each entry is cast to DatabaseCallback and only getClass
                // is called on it, which dereferences it: a null entry throws
                // NullPointerException, and no callback method runs during a drop.
                if (AppDatabase_Impl.getCallbacks1(appDatabase_Impl) != null) {
                    int size = AppDatabase_Impl.getCallbacks2(appDatabase_Impl).size();
                    while (i < size) {
                        DatabaseCallback databaseCallback = (DatabaseCallback) AppDatabase_Impl.getCallbacks4(appDatabase_Impl).get(i);
                        databaseCallback.getClass();
                        i++;
                    }
                    return;
                }
                return;
            case 1:
                SQLiteDatabase sQLiteDatabase2 = ((FrameworkDatabase) _connection).delegate;
                sQLiteDatabase2.execSQL("DROP TABLE IF EXISTS `alarm`");
                sQLiteDatabase2.execSQL("DROP TABLE IF EXISTS `city`");
                // Same sequence as kind 0, against the AppDatabase_Impl from the clock package.
                com.lorlarix.appcon.clock.utils.AppDatabase_Impl appDatabase_Impl2 = (com.lorlarix.appcon.clock.utils.AppDatabase_Impl) roomDatabase;
                if (com.lorlarix.appcon.clock.utils.AppDatabase_Impl.getCallbacks1(appDatabase_Impl2) != null) {
                    int size2 = com.lorlarix.appcon.clock.utils.AppDatabase_Impl.getCallbacks2(appDatabase_Impl2).size();
                    while (i < size2) {
                        DatabaseCallback databaseCallback2 = (DatabaseCallback) com.lorlarix.appcon.clock.utils.AppDatabase_Impl.getCallbacks4(appDatabase_Impl2).get(i);
                        databaseCallback2.getClass();
                        i++;
                    }
                    return;
                }
                return;
            default:
                SQLiteDatabase sQLiteDatabase3 = ((FrameworkDatabase) _connection).delegate;
                // Dependency is dropped before WorkSpec, the table its foreign keys point at, and
                // all seven tables that createAllTables makes for this kind are listed.
                sQLiteDatabase3.execSQL("DROP TABLE IF EXISTS `Dependency`");
                sQLiteDatabase3.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
                sQLiteDatabase3.execSQL("DROP TABLE IF EXISTS `WorkTag`");
                sQLiteDatabase3.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
                sQLiteDatabase3.execSQL("DROP TABLE IF EXISTS `WorkName`");
                sQLiteDatabase3.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
                sQLiteDatabase3.execSQL("DROP TABLE IF EXISTS `Preference`");
                // Here the callback list is read directly from the mCallbacks field rather than
                // through static accessors.
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) roomDatabase;
                if (workDatabase_Impl.mCallbacks != null) {
                    int size3 = workDatabase_Impl.mCallbacks.size();
                    while (i < size3) {
                        DatabaseCallback databaseCallback3 = (DatabaseCallback) workDatabase_Impl.mCallbacks.get(i);
                        databaseCallback3.getClass();
                        i++;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Issues no SQL itself; it hands the connection to each registered callback's onCreate in list
     * order. Nothing runs when the list is null or empty, and an exception from one callback stops
     * the callbacks after it.
     */
    @Override
    public final void onCreate(SupportDatabase _connection) {
        byte kind = this.kind;
        int i = 0;
        RoomDatabase roomDatabase = this.database;
        switch (kind) {
            case 0:
                // The accessor results are used as a list of DatabaseCallback: checked for null,
                // sized once, then indexed from 0 up to that size.
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) roomDatabase;
                if (AppDatabase_Impl.getCallbacks5(appDatabase_Impl) != null) {
                    int size = AppDatabase_Impl.getCallbacks6(appDatabase_Impl).size();
                    while (i < size) {
                        ((DatabaseCallback) AppDatabase_Impl.getCallbacks7(appDatabase_Impl).get(i)).onCreate(_connection);
                        i++;
                    }
                    return;
                }
                return;
            case 1:
                // Identical flow for kind 1 against the AppDatabase_Impl from the clock package.
                com.lorlarix.appcon.clock.utils.AppDatabase_Impl appDatabase_Impl2 = (com.lorlarix.appcon.clock.utils.AppDatabase_Impl) roomDatabase;
                if (com.lorlarix.appcon.clock.utils.AppDatabase_Impl.getCallbacks5(appDatabase_Impl2) != null) {
                    int size2 = com.lorlarix.appcon.clock.utils.AppDatabase_Impl.getCallbacks6(appDatabase_Impl2).size();
                    while (i < size2) {
                        ((DatabaseCallback) com.lorlarix.appcon.clock.utils.AppDatabase_Impl.getCallbacks7(appDatabase_Impl2).get(i)).onCreate(_connection);
                        i++;
                    }
                    return;
                }
                return;
            default:
                // The WorkManager branch reads mCallbacks directly; the same null check and
                // fixed-size loop apply.
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) roomDatabase;
                if (workDatabase_Impl.mCallbacks != null) {
                    int size3 = workDatabase_Impl.mCallbacks.size();
                    while (i < size3) {
                        ((DatabaseCallback) workDatabase_Impl.mCallbacks.get(i)).onCreate(_connection);
                        i++;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Stores the connection on the database object and initializes its invalidation tracker before
     * any callback's onOpen runs, so callbacks always run after both steps. The order is the same
     * in all three branches.
     */
    @Override
    public final void onOpen(SupportDatabase _connection) {
        byte kind = this.kind;
        int i = 0;
        RoomDatabase roomDatabase = this.database;
        switch (kind) {
            case 0:
                AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) roomDatabase;
                // The connection is cast to FrameworkDatabase before it is stored, so a different
                // SupportDatabase type fails here before the tracker or any callback is touched.
                AppDatabase_Impl.setDatabase(appDatabase_Impl, (FrameworkDatabase) _connection);
                appDatabase_Impl.internalInitInvalidationTracker(_connection);
                if (AppDatabase_Impl.getCallbacks8(appDatabase_Impl) != null) {
                    int size = AppDatabase_Impl.getCallbacks9(appDatabase_Impl).size();
                    while (i < size) {
                        ((DatabaseCallback) AppDatabase_Impl.getCallbacks3(appDatabase_Impl).get(i)).onOpen(_connection);
                        i++;
                    }
                    return;
                }
                return;
            case 1:
                com.lorlarix.appcon.clock.utils.AppDatabase_Impl appDatabase_Impl2 = (com.lorlarix.appcon.clock.utils.AppDatabase_Impl) roomDatabase;
                com.lorlarix.appcon.clock.utils.AppDatabase_Impl.setDatabase(appDatabase_Impl2, (FrameworkDatabase) _connection);
                appDatabase_Impl2.internalInitInvalidationTracker(_connection);
                if (com.lorlarix.appcon.clock.utils.AppDatabase_Impl.getCallbacks8(appDatabase_Impl2) != null) {
                    int size2 = com.lorlarix.appcon.clock.utils.AppDatabase_Impl.getCallbacks9(appDatabase_Impl2).size();
                    while (i < size2) {
                        ((DatabaseCallback) com.lorlarix.appcon.clock.utils.AppDatabase_Impl.getCallbacks3(appDatabase_Impl2).get(i)).onOpen(_connection);
                        i++;
                    }
                    return;
                }
                return;
            default:
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) roomDatabase;
                workDatabase_Impl.mDatabase = _connection;
                ((FrameworkDatabase) _connection).delegate.execSQL("PRAGMA foreign_keys = ON");
                workDatabase_Impl.internalInitInvalidationTracker(_connection);
                if (workDatabase_Impl.mCallbacks != null) {
                    int size3 = workDatabase_Impl.mCallbacks.size();
                    while (i < size3) {
                        ((DatabaseCallback) workDatabase_Impl.mCallbacks.get(i)).onOpen(_connection);
                        i++;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onPostMigrate(SupportDatabase _connection) {
        switch (this.kind) {
        }
    }

    /**
     * Every kind reaches the same SqlUtil.dropFtsSyncTriggers call: kinds 0 and 1 return right
     * after it, and any other kind leaves the switch and makes the call on the last line.
     */
    @Override
    public final void onPreMigrate(SupportDatabase supportDatabase) {
        switch (this.kind) {
            case 0:
                SqlUtil.dropFtsSyncTriggers(supportDatabase);
                return;
            case 1:
                SqlUtil.dropFtsSyncTriggers(supportDatabase);
                return;
        }
        SqlUtil.dropFtsSyncTriggers(supportDatabase);
    }

    /**
     * Builds the expected description of each table for the kind, reads the actual one from the
     * connection and returns a failure at the first table that differs. The message names the
     * table and its model class and prints both descriptions; a success with a null message is
     * returned only when every table of the kind matches.
     */
    @Override
    public final ValidationResult onValidateSchema(SupportDatabase supportDatabase) {
        byte kind = this.kind;
        ValidationResult result;
        switch (kind) {
            case 0:
                // Capacity 21 equals the gallery column count. In each TableColumn the third
                // argument matches the column's position in the primary key (1 for id, 0
                // elsewhere) and the last flag matches NOT NULL; path, for example, is TEXT
                // without NOT NULL and carries false.
                HashMap hashMap = new HashMap(21);
                hashMap.put("id", new TableColumn("id", "INTEGER", 1, null, 1, true));
                hashMap.put("path", new TableColumn("path", "TEXT", 0, null, 1, false));
                hashMap.put("dateAdd", new TableColumn("dateAdd", "INTEGER", 0, null, 1, true));
                hashMap.put("longitude", new TableColumn("longitude", "REAL", 0, null, 1, true));
                hashMap.put("latitude", new TableColumn("latitude", "REAL", 0, null, 1, true));
                hashMap.put("typeMedia", new TableColumn("typeMedia", "INTEGER", 0, null, 1, true));
                hashMap.put("bucket_id", new TableColumn("bucket_id", "INTEGER", 0, null, 1, true));
                hashMap.put("bucket_display_name", new TableColumn("bucket_display_name", "TEXT", 0, null, 1, false));
                hashMap.put("bookmark", new TableColumn("bookmark", "INTEGER", 0, null, 1, true));
                hashMap.put("width", new TableColumn("width", "INTEGER", 0, null, 1, true));
                hashMap.put("height", new TableColumn("height", "INTEGER", 0, null, 1, true));
                hashMap.put("duration", new TableColumn("duration", "TEXT", 0, null, 1, false));
                hashMap.put("size", new TableColumn("size", "INTEGER", 0, null, 1, true));
                hashMap.put("datetaken", new TableColumn("datetaken", "INTEGER", 0, null, 1, true));
                hashMap.put("favourate", new TableColumn("favourate", "INTEGER", 0, null, 1, true));
                hashMap.put("resolution", new TableColumn("resolution", "TEXT", 0, null, 1, false));
                hashMap.put("days", new TableColumn("days", "TEXT", 0, null, 1, false));
                hashMap.put("month", new TableColumn("month", "TEXT", 0, null, 1, false));
                hashMap.put("year", new TableColumn("year", "TEXT", 0, null, 1, false));
                hashMap.put("choose", new TableColumn("choose", "INTEGER", 0, null, 1, true));
                hashMap.put("uri", new TableColumn("uri", "TEXT", 0, null, 1, false));
                // gallery declares no foreign keys and no indexes, so both sets are empty.
                TableInfo tableInfo = new TableInfo("gallery", hashMap, new HashSet(0), new HashSet(0));
                TableInfo found = TableInfo.read(supportDatabase, "gallery");
                // The check stops here on a mismatch, so albums is read only after gallery has
                // matched.
                if (!tableInfo.equals(found)) {
                    result = new ValidationResult(false, "gallery(com.lorlarix.appcon.photo.model.GalleryModel).\n Expected:\n" + tableInfo + "\n Found:\n" + found);
                    return result;
                }
                // Six columns; id is the sole key at position 1, and only the TEXT columns path
                // and buget_name are flagged nullable.
                HashMap hashMap2 = new HashMap(6);
                hashMap2.put("id", new TableColumn("id", "INTEGER", 1, null, 1, true));
                hashMap2.put("path", new TableColumn("path", "TEXT", 0, null, 1, false));
                hashMap2.put("buget_name", new TableColumn("buget_name", "TEXT", 0, null, 1, false));
                hashMap2.put("bugetId", new TableColumn("bugetId", "INTEGER", 0, null, 1, true));
                hashMap2.put("count", new TableColumn("count", "INTEGER", 0, null, 1, true));
                hashMap2.put("isFolder", new TableColumn("isFolder", "INTEGER", 0, null, 1, true));
                TableInfo tableInfo2 = new TableInfo("albums", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo found2 = TableInfo.read(supportDatabase, "albums");
                if (!tableInfo2.equals(found2)) {
                    result = new ValidationResult(false, "albums(com.lorlarix.appcon.photo.model.AlbumDetail).\n Expected:\n" + tableInfo2 + "\n Found:\n" + found2);
                    return result;
                }
                // Both gallery and albums matched.
                result = new ValidationResult(true, null);
                return result;
            case 1:
                // Nineteen columns for alarm; the seven TEXT columns are the nullable ones,
                // mirroring createAllTables.
                HashMap hashMap3 = new HashMap(19);
                hashMap3.put("id", new TableColumn("id", "INTEGER", 1, null, 1, true));
                hashMap3.put("checkRamdom", new TableColumn("checkRamdom", "INTEGER", 0, null, 1, true));
                hashMap3.put("days", new TableColumn("days", "INTEGER", 0, null, 1, true));
                hashMap3.put("imageUri", new TableColumn("imageUri", "TEXT", 0, null, 1, false));
                hashMap3.put("isEnabled", new TableColumn("isEnabled", "INTEGER", 0, null, 1, true));
                hashMap3.put("label", new TableColumn("label", "TEXT", 0, null, 1, false));
                hashMap3.put("powerAlarm", new TableColumn("powerAlarm", "INTEGER", 0, null, 1, true));
                hashMap3.put("randomBefore", new TableColumn("randomBefore", "INTEGER", 0, null, 1, true));
                hashMap3.put("repeatOne", new TableColumn("repeatOne", "INTEGER", 0, null, 1, true));
                hashMap3.put("soundTitle", new TableColumn("soundTitle", "TEXT", 0, null, 1, false));
                hashMap3.put("soundUri", new TableColumn("soundUri", "TEXT", 0, null, 1, false));
                hashMap3.put("timeInMinutes", new TableColumn("timeInMinutes", "INTEGER", 0, null, 1, true));
                hashMap3.put("timeRamdom", new TableColumn("timeRamdom", "INTEGER", 0, null, 1, true));
                hashMap3.put("timeSnooze", new TableColumn("timeSnooze", "INTEGER", 0, null, 1, true));
                hashMap3.put("var1", new TableColumn("var1", "TEXT", 0, null, 1, false));
                hashMap3.put("var2", new TableColumn("var2", "TEXT", 0, null, 1, false));
                hashMap3.put("var3", new TableColumn("var3", "TEXT", 0, null, 1, false));
                hashMap3.put("vibrate", new TableColumn("vibrate", "INTEGER", 0, null, 1, true));
                hashMap3.put("checkSnooze", new TableColumn("checkSnooze", "INTEGER", 0, null, 1, true));
                TableInfo tableInfo3 = new TableInfo("alarm", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo found3 = TableInfo.read(supportDatabase, "alarm");
                if (!tableInfo3.equals(found3)) {
                    result = new ValidationResult(false, "alarm(com.lorlarix.appcon.clock.model.Alarm).\n Expected:\n" + tableInfo3 + "\n Found:\n" + found3);
                    return result;
                }
                // city's id takes key position 1 even though createAllTables declares it through a
                // table-level PRIMARY KEY clause; the description records the position, not how
                // the key was written.
                HashMap hashMap4 = new HashMap(5);
                hashMap4.put("id", new TableColumn("id", "INTEGER", 1, null, 1, true));
                hashMap4.put("time", new TableColumn("time", "TEXT", 0, null, 1, false));
                hashMap4.put("title", new TableColumn("title", "TEXT", 0, null, 1, false));
                hashMap4.put("zoneName", new TableColumn("zoneName", "TEXT", 0, null, 1, false));
                hashMap4.put("oncCheck", new TableColumn("oncCheck", "INTEGER", 0, null, 1, true));
                TableInfo tableInfo4 = new TableInfo("city", hashMap4, new HashSet(0), new HashSet(0));
                TableInfo found4 = TableInfo.read(supportDatabase, "city");
                if (!tableInfo4.equals(found4)) {
                    result = new ValidationResult(false, "city(com.lorlarix.appcon.clock.model.MyTimeZone).\n Expected:\n" + tableInfo4 + "\n Found:\n" + found4);
                    return result;
                }
                // Both alarm and city matched.
                result = new ValidationResult(true, null);
                return result;
            default:
                // Dependency has a two-column key, so work_spec_id takes position 1 and
                // prerequisite_id position 2, following the order inside its PRIMARY KEY clause.
                HashMap hashMap5 = new HashMap(2);
                hashMap5.put("work_spec_id", new TableColumn("work_spec_id", "TEXT", 1, null, 1, true));
                hashMap5.put("prerequisite_id", new TableColumn("prerequisite_id", "TEXT", 2, null, 1, true));
                HashSet hashSet = new HashSet(2);
                // One entry per foreign key: referenced table, the two CASCADE actions, then the
                // local and referenced column lists. Both keys point at WorkSpec.id, matching the
                // two FOREIGN KEY clauses.
                hashSet.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                hashSet.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"prerequisite_id"}), Arrays.asList(new String[]{"id"})));
                HashSet hashSet2 = new HashSet(2);
                // Index names and columns must equal those created for Dependency in
                // createAllTables.
                hashSet2.add(new IndexInfo("index_Dependency_work_spec_id", Arrays.asList(new String[]{"work_spec_id"})));
                hashSet2.add(new IndexInfo("index_Dependency_prerequisite_id", Arrays.asList(new String[]{"prerequisite_id"})));
                TableInfo tableInfo5 = new TableInfo("Dependency", hashMap5, hashSet, hashSet2);
                TableInfo found5 = TableInfo.read(supportDatabase, "Dependency");
                if (!tableInfo5.equals(found5)) {
                    result = new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + tableInfo5 + "\n Found:\n" + found5);
                    return result;
                }
                // Twenty-five columns; input_merger_class_name, required_network_type and
                // content_uri_triggers are the only ones flagged nullable, while input and output
                // are non-null BLOBs.
                HashMap hashMap6 = new HashMap(25);
                hashMap6.put("id", new TableColumn("id", "TEXT", 1, null, 1, true));
                hashMap6.put("state", new TableColumn("state", "INTEGER", 0, null, 1, true));
                hashMap6.put("worker_class_name", new TableColumn("worker_class_name", "TEXT", 0, null, 1, true));
                hashMap6.put("input_merger_class_name", new TableColumn("input_merger_class_name", "TEXT", 0, null, 1, false));
                hashMap6.put("input", new TableColumn("input", "BLOB", 0, null, 1, true));
                hashMap6.put("output", new TableColumn("output", "BLOB", 0, null, 1, true));
                hashMap6.put("initial_delay", new TableColumn("initial_delay", "INTEGER", 0, null, 1, true));
                hashMap6.put("interval_duration", new TableColumn("interval_duration", "INTEGER", 0, null, 1, true));
                hashMap6.put("flex_duration", new TableColumn("flex_duration", "INTEGER", 0, null, 1, true));
                hashMap6.put("run_attempt_count", new TableColumn("run_attempt_count", "INTEGER", 0, null, 1, true));
                hashMap6.put("backoff_policy", new TableColumn("backoff_policy", "INTEGER", 0, null, 1, true));
                hashMap6.put("backoff_delay_duration", new TableColumn("backoff_delay_duration", "INTEGER", 0, null, 1, true));
                hashMap6.put("period_start_time", new TableColumn("period_start_time", "INTEGER", 0, null, 1, true));
                hashMap6.put("minimum_retention_duration", new TableColumn("minimum_retention_duration", "INTEGER", 0, null, 1, true));
                hashMap6.put("schedule_requested_at", new TableColumn("schedule_requested_at", "INTEGER", 0, null, 1, true));
                hashMap6.put("run_in_foreground", new TableColumn("run_in_foreground", "INTEGER", 0, null, 1, true));
                hashMap6.put("out_of_quota_policy", new TableColumn("out_of_quota_policy", "INTEGER", 0, null, 1, true));
                hashMap6.put("required_network_type", new TableColumn("required_network_type", "INTEGER", 0, null, 1, false));
                hashMap6.put("requires_charging", new TableColumn("requires_charging", "INTEGER", 0, null, 1, true));
                hashMap6.put("requires_device_idle", new TableColumn("requires_device_idle", "INTEGER", 0, null, 1, true));
                hashMap6.put("requires_battery_not_low", new TableColumn("requires_battery_not_low", "INTEGER", 0, null, 1, true));
                hashMap6.put("requires_storage_not_low", new TableColumn("requires_storage_not_low", "INTEGER", 0, null, 1, true));
                hashMap6.put("trigger_content_update_delay", new TableColumn("trigger_content_update_delay", "INTEGER", 0, null, 1, true));
                hashMap6.put("trigger_max_content_delay", new TableColumn("trigger_max_content_delay", "INTEGER", 0, null, 1, true));
                hashMap6.put("content_uri_triggers", new TableColumn("content_uri_triggers", "BLOB", 0, null, 1, false));
                HashSet hashSet3 = new HashSet(2);
                hashSet3.add(new IndexInfo("index_WorkSpec_schedule_requested_at", Arrays.asList(new String[]{"schedule_requested_at"})));
                hashSet3.add(new IndexInfo("index_WorkSpec_period_start_time", Arrays.asList(new String[]{"period_start_time"})));
                // WorkSpec references no other table, so its foreign-key set is empty while its
                // index set holds the two indexes.
                TableInfo tableInfo6 = new TableInfo("WorkSpec", hashMap6, new HashSet(0), hashSet3);
                TableInfo found6 = TableInfo.read(supportDatabase, "WorkSpec");
                if (!tableInfo6.equals(found6)) {
                    result = new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + tableInfo6 + "\n Found:\n" + found6);
                    return result;
                }
                HashMap hashMap7 = new HashMap(2);
                // The key order tag then work_spec_id gives positions 1 and 2.
                hashMap7.put("tag", new TableColumn("tag", "TEXT", 1, null, 1, true));
                hashMap7.put("work_spec_id", new TableColumn("work_spec_id", "TEXT", 2, null, 1, true));
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                HashSet hashSet5 = new HashSet(1);
                hashSet5.add(new IndexInfo("index_WorkTag_work_spec_id", Arrays.asList(new String[]{"work_spec_id"})));
                TableInfo tableInfo7 = new TableInfo("WorkTag", hashMap7, hashSet4, hashSet5);
                TableInfo found7 = TableInfo.read(supportDatabase, "WorkTag");
                if (!tableInfo7.equals(found7)) {
                    result = new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + tableInfo7 + "\n Found:\n" + found7);
                    return result;
                }
                HashMap hashMap8 = new HashMap(2);
                // SystemIdInfo is keyed on work_spec_id alone and, like WorkProgress, has no
                // index, so its index set is empty.
                hashMap8.put("work_spec_id", new TableColumn("work_spec_id", "TEXT", 1, null, 1, true));
                hashMap8.put("system_id", new TableColumn("system_id", "INTEGER", 0, null, 1, true));
                HashSet hashSet6 = new HashSet(1);
                hashSet6.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                TableInfo tableInfo8 = new TableInfo("SystemIdInfo", hashMap8, hashSet6, new HashSet(0));
                TableInfo found8 = TableInfo.read(supportDatabase, "SystemIdInfo");
                if (!tableInfo8.equals(found8)) {
                    result = new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + tableInfo8 + "\n Found:\n" + found8);
                    return result;
                }
                HashMap hashMap9 = new HashMap(2);
                // The key order name then work_spec_id gives positions 1 and 2, and its single
                // index covers work_spec_id.
                hashMap9.put("name", new TableColumn("name", "TEXT", 1, null, 1, true));
                hashMap9.put("work_spec_id", new TableColumn("work_spec_id", "TEXT", 2, null, 1, true));
                HashSet hashSet7 = new HashSet(1);
                hashSet7.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                HashSet hashSet8 = new HashSet(1);
                hashSet8.add(new IndexInfo("index_WorkName_work_spec_id", Arrays.asList(new String[]{"work_spec_id"})));
                TableInfo tableInfo9 = new TableInfo("WorkName", hashMap9, hashSet7, hashSet8);
                TableInfo found9 = TableInfo.read(supportDatabase, "WorkName");
                if (!tableInfo9.equals(found9)) {
                    result = new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + tableInfo9 + "\n Found:\n" + found9);
                    return result;
                }
                HashMap hashMap10 = new HashMap(2);
                // WorkProgress is keyed on work_spec_id alone; progress is a non-null BLOB.
                hashMap10.put("work_spec_id", new TableColumn("work_spec_id", "TEXT", 1, null, 1, true));
                hashMap10.put("progress", new TableColumn("progress", "BLOB", 0, null, 1, true));
                HashSet hashSet9 = new HashSet(1);
                hashSet9.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList(new String[]{"work_spec_id"}), Arrays.asList(new String[]{"id"})));
                TableInfo tableInfo10 = new TableInfo("WorkProgress", hashMap10, hashSet9, new HashSet(0));
                TableInfo found10 = TableInfo.read(supportDatabase, "WorkProgress");
                if (!tableInfo10.equals(found10)) {
                    result = new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + tableInfo10 + "\n Found:\n" + found10);
                    return result;
                }
                HashMap hashMap11 = new HashMap(2);
                // A text key plus a nullable integer value, with both sets empty.
                hashMap11.put("key", new TableColumn("key", "TEXT", 1, null, 1, true));
                hashMap11.put("long_value", new TableColumn("long_value", "INTEGER", 0, null, 1, false));
                TableInfo tableInfo11 = new TableInfo("Preference", hashMap11, new HashSet(0), new HashSet(0));
                TableInfo found11 = TableInfo.read(supportDatabase, "Preference");
                if (!tableInfo11.equals(found11)) {
                    result = new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + tableInfo11 + "\n Found:\n" + found11);
                    return result;
                }
                // Reached only after all seven tables of this kind have matched.
                result = new ValidationResult(true, null);
                return result;
        }
    }
}
