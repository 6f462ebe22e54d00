package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stands in for AndroidX SupportSQLiteConnection: a connection over an open database.
 */
public class HelperConnection extends DatabaseConnection {
    public final SQLiteDatabase database;

    public HelperConnection(SQLiteDatabase database) {
        this.database = database;
    }
}
