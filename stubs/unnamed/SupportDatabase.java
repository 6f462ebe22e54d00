// Stand-in for SupportSQLiteDatabase (androidx.sqlite): the database surface the generated Room
// code uses. FrameworkDatabase implements it over android.database.sqlite.
package unnamed;

import android.database.Cursor;

public interface SupportDatabase {
    void execSQL(String sql);

    Cursor query(String sql);

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    boolean inTransaction();

    boolean isOpen();

    int getVersion();

    void setVersion(int version);
}
