// Stand-in for Room's SharedSQLiteStatement (androidx.room), under its renamed name: one compiled
// statement reused while no other caller holds it.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatement {
    public final RoomDatabase database;
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public CompiledStatement statement;

    public SharedStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public CompiledStatement createNewStatement() {
        FrameworkDatabase db = (FrameworkDatabase) database.getOpenHelper().getWritableDatabase();
        return new CompiledStatement(db.delegate.compileStatement(createQuery()));
    }

    public CompiledStatement acquire() {
        database.assertQueryThread();
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                statement = createNewStatement();
            }
            return statement;
        }
        return createNewStatement();
    }

    public void release(CompiledStatement stmt) {
        if (stmt == statement) {
            stmt.statement.clearBindings();
            lock.set(false);
        }
    }
}
