package unnamed;

/**
 * The photo database's DAO for its gallery table (AppDatabase.getGalleryDao); it holds the
 * database it works on.
 */
public final class BitmapBudget {
    public final DatabaseHolder database;

    public BitmapBudget(DatabaseHolder database) {
        this.database = database;
    }
}
