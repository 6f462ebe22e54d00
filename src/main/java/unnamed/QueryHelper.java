/*
 * Takes the writable or readable database from handle, runs the query on it and returns whatever
 * the query returns.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Runs a ChatQuery on a database, inside a transaction when asked.
 */
public final class QueryHelper {
    private QueryHelper() {
    }

    public static Object execute(DatabaseHandle handle, boolean inTransaction, boolean writable, ChatQuery query) {
        SQLiteDatabase db = writable ? handle.getWritableDatabase() : handle.getReadableDatabase();
        if (!inTransaction) return query.run(db);
        // If query.run throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the changes back; the exception still propagates.
        db.beginTransaction();
        try {
            Object result = query.run(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
