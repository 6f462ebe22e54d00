package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * A database QueryHelper runs queries on (the AI chat store).
 */
public interface DatabaseHandle {
    SQLiteDatabase getReadableDatabase();

    SQLiteDatabase getWritableDatabase();
}
