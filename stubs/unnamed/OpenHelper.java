// Stand-in for SupportSQLiteOpenHelper (androidx.sqlite).
package unnamed;

public interface OpenHelper {
    SupportDatabase getWritableDatabase();

    SupportDatabase getReadableDatabase();

    void close();
}
