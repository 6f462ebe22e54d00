// Stand-in for Room's RoomSQLiteQuery (androidx.room), under its renamed name: a query string
// with numbered arguments bound before it runs.
package unnamed;

import android.database.sqlite.SQLiteProgram;

public class BoundQuery {
    public final String sql;
    public final Object[] args;

    public BoundQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    /** acquire(sql, argCount) */
    public static BoundQuery a(int argCount, String sql) {
        return new BoundQuery(argCount, sql);
    }

    /** bindLong(index, value), index from 1 */
    public void c(int index, long value) {
        args[index - 1] = value;
    }

    /** bindString(index, value), index from 1 */
    public void e(int index, String value) {
        args[index - 1] = value;
    }

    /** release() */
    public void d() {
        java.util.Arrays.fill(args, null);
    }

    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                program.bindNull(i + 1);
            } else if (arg instanceof Long) {
                program.bindLong(i + 1, (Long) arg);
            } else {
                program.bindString(i + 1, arg.toString());
            }
        }
    }
}
