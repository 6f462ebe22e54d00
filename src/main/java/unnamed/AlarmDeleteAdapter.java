package unnamed;

/**
 * Deletes one alarm row by the id bound at index 1.
 */
public final class AlarmDeleteAdapter extends SharedStatement {
    public final byte kind;

    public AlarmDeleteAdapter(RoomDatabase database, byte kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        // Kind 5 is WorkManager's SystemIdInfo delete (TaggedHolder kind 26).
        if (kind == 5) {
            return "DELETE FROM SystemIdInfo where work_spec_id=?";
        }
        return "DELETE FROM alarm WHERE id = ?";
    }
}
