// Stand-in for Room's SharedSQLiteStatement (androidx.room), under its renamed name: one compiled
// statement reused while no other caller holds it.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class b04 {
    public final RoomDatabase database;
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public ga4 statement;

    public b04(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public ga4 createNewStatement() {
        FrameworkDatabase db = (FrameworkDatabase) database.getOpenHelper().getWritableDatabase();
        return new ga4(db.delegate.compileStatement(createQuery()));
    }

    public ga4 acquire() {
        database.assertQueryThread();
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                statement = createNewStatement();
            }
            return statement;
        }
        return createNewStatement();
    }

    public void release(ga4 stmt) {
        if (stmt == statement) {
            stmt.statement.clearBindings();
            lock.set(false);
        }
    }
}
