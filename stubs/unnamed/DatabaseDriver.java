package unnamed;

/**
 * Stands in for AndroidX SQLiteDriver: opens a connection to the named database.
 */
public interface DatabaseDriver {
    DatabaseConnection open(String fileName);
}
