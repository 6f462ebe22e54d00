// Stand-in for Room's RoomDatabase (androidx.room), written over android.database.sqlite: opens
// the database through the open helper the generated subclass creates, runs transactions on it
// and answers the DAO queries.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.os.CancellationSignal;
import android.os.Looper;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class RoomDatabase implements TransactionalDatabase {
    public List mCallbacks;
    public volatile SupportDatabase mDatabase;
    public OpenHelper openHelper;
    public InvalidationTrackerImpl invalidationTracker;
    public boolean allowMainThreadQueries;
    public Executor transactionExecutor;

    public void init(DatabaseConfiguration configuration) {
        openHelper = createOpenHelper(configuration);
        invalidationTracker = createInvalidationTracker();
        allowMainThreadQueries = configuration.allowMainThreadQueries;
        mCallbacks = configuration.callbacks;
        // Each init makes a new single-thread executor, unlike Room, which wraps the transaction
        // executor that the configuration supplies.
        transactionExecutor = Executors.newSingleThreadExecutor();
    }

    public abstract OpenHelper createOpenHelper(DatabaseConfiguration config);

    public abstract InvalidationTrackerImpl createInvalidationTracker();

    public abstract void clearAllTables();

    public abstract Map getRequiredTypeConverters();

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract List getAutoMigrations(Map autoMigrationSpecs);

    public OpenHelper getOpenHelper() {
        return openHelper;
    }

    public void assertNotMainThread() {
        if (Looper.getMainLooper() != null && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void assertQueryThread() {
        if (!allowMainThreadQueries) {
            assertNotMainThread();
        }
    }

    @Override
    public void assertNotSuspendingTransaction() {
        // Transactions here are always thread-bound, so there is no suspending one to detect.
    }

    @Override
    public void beginTransaction() {
        assertQueryThread();
        // Room syncs the invalidation tracker's triggers on the writable database before it begins
        // the transaction, but this stub begins at once.
        openHelper.getWritableDatabase().beginTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    @Override
    public void endTransaction() {
        // Room also has its invalidation tracker refresh versions once no transaction is left
        // open, and this stub does not.
        openHelper.getWritableDatabase().endTransaction();
    }

    public boolean inTransaction() {
        return openHelper.getWritableDatabase().inTransaction();
    }

    @Override
    public Cursor query(BoundQuery query, CancellationSignal signal) {
        assertQueryThread();
        FrameworkDatabase db = (FrameworkDatabase) openHelper.getWritableDatabase();
        return db.delegate.rawQueryWithFactory((database, driver, editTable, sqlQuery) -> {
            query.bindTo(sqlQuery);
            return new SQLiteCursor(driver, editTable, sqlQuery);
        }, query.sql, new String[0], null, signal);
    }

    public void internalInitInvalidationTracker(SupportDatabase database) {
        if (invalidationTracker != null) {
            invalidationTracker.database = database;
        }
    }

    public Executor getTransactionExecutor() {
        return transactionExecutor;
    }

    public boolean inCompatibilityMode() {
        return true;
    }

    public boolean isOpenInternal$room_runtime() {
        SupportDatabase db = mDatabase;
        return db != null && db.isOpen();
    }
}
