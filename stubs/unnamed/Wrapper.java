package unnamed;

/**
 * Stands in for the database wrapper ReaderAdapter hands its owner (Room's FrameworkSQLiteDatabase
 * role, under an invented name).
 */
public class Wrapper {
    public final FrameworkDatabase database;

    public Wrapper(FrameworkDatabase database) {
        this.database = database;
    }
}
