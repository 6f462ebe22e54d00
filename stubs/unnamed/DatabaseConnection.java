package unnamed;

/**
 * Stands in for AndroidX SQLiteConnection.
 */
public class DatabaseConnection {
}
