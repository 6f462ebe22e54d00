package unnamed;

/**
 * Deletes one alarm row by the id bound at index 1.
 */
public final class AlarmDeleteAdapter extends b04 {
    public final byte kind;

    public AlarmDeleteAdapter(RoomDatabase database, byte kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM alarm WHERE id = ?";
    }
}
