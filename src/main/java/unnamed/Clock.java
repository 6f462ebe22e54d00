package unnamed;

/** The photo database's DAO for its albums table (AppDatabase.getAlbumDao), by kind (0). */
public final class Clock {
    public final byte kind;

    public Clock(byte kind) {
        this.kind = kind;
    }
}
