// Stand-in for Room's RoomDatabase transaction and query surface (androidx.room), under the
// renamed name the DAO code casts its database to. Implemented by RoomDatabase.
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

public interface TransactionalDatabase {
    void assertNotSuspendingTransaction();

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    Cursor query(BoundQuery query, CancellationSignal signal);
}
