package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stands in for AndroidX SupportSQLiteOpenHelper as a driver wraps it: its database name (null
 * for an in-memory one) and its writable database.
 */
public abstract class DatabaseOpenHelper {
    public abstract String getDatabaseName();

    public abstract SQLiteDatabase getWritableDatabase();
}
