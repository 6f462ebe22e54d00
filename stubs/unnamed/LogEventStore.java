// Stand-in for a renamed internal of Google's datatransport runtime (its SQLite event store; not served);
// a SQLite database (in memory) with the two tables the metrics upload clears and stamps, its clock,
// and inTransaction, which runs a function in one transaction.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.function.Function;

public class LogEventStore {
    public final Clock clock = System::currentTimeMillis;
    private SQLiteDatabase database;

    public interface Clock {
        long getTime();
    }

    public synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, events_dropped_count BIGINT NOT NULL)");
            database.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
        }
        return database;
    }

    public Object inTransaction(Function<SQLiteDatabase, Object> function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
