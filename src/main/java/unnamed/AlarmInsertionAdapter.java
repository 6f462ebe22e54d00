/*
 * Supplies the insert SQL for a shared compiled statement and runs inserts through it. The SQL
 * depends on kind: 5 gives the SystemIdInfo insert, and any other value gives the alarm insert.
 * Each insert acquires the statement, binds, executes and releases it in finally, so the statement
 * is handed back even when binding or executing throws. The insert used must match the kind's SQL,
 * since the two statements take different parameters.
 */
package unnamed;

/**
 * Inserts alarm rows. An id of 0 lets SQLite assign the next id.
 */
public final class AlarmInsertionAdapter extends SharedStatement {
    public final byte kind;

    public AlarmInsertionAdapter(RoomDatabase database, byte kind) {
        super(database);
        this.kind = kind;
    }

    /**
     * The boolean is ignored; this only delegates to the two-argument constructor.
     */
    public AlarmInsertionAdapter(RoomDatabase database, byte kind, boolean unused) {
        this(database, kind);
    }

    @Override
    public String createQuery() {
        // Kind 5 is WorkManager's SystemIdInfo insert (TaggedHolder kind 26).
        if (kind == 5) {
            return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
        }
        // nullif(?, 0) sends NULL for id 0 so SQLite picks the id. OR ABORT makes a nonzero id
        // that already exists fail the statement instead of replacing the row.
        return "INSERT OR ABORT INTO `alarm` (`id`,`checkRamdom`,`days`,`imageUri`,`isEnabled`,`label`,`powerAlarm`,"
                + "`randomBefore`,`repeatOne`,`soundTitle`,`soundUri`,`timeInMinutes`,`timeRamdom`,`timeSnooze`,`var1`,"
                + "`var2`,`var3`,`vibrate`,`checkSnooze`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public void insert(SystemIdInfo info) {
        CompiledStatement statement = acquire();
        try {
            // A null work spec id is bound as SQL NULL.
            if (info.workSpecId == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, info.workSpecId);
            }
            statement.c(2, info.systemId);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /**
     * Every entity reuses the one compiled statement. Each binding overwrites all 19 indexes of
     * the one before, then the row is executed.
     */
    public void insert(AlarmEntity... entities) {
        CompiledStatement statement = acquire();
        try {
            for (AlarmEntity entity : entities) {
                entity.bindTo(statement);
                // The returned row id is cast to int, keeping only its low 32 bits.
                entity.id = (int) statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }
}
